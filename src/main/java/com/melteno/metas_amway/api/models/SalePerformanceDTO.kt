package com.melteno.metas_amway.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Sales part of the performance answer: the year and month choices, the sales per line and the
 * month's sold and still-to-collect money. PerformanceFragment hands it to HistorySalesActivity
 * as a parcelable extra.
 */
data class SalePerformanceDTO(
    @SerializedName("fechasCombos")
    var fechasCombos: fechasCombos,
    @SerializedName("ventasLinea")
    var ventasLinea: List<ventasLinea>,
    @SerializedName("ventasMes")
    var ventasMes: Float,
    @SerializedName("dineroCobrarMes")
    var dineroCobrarMes: Float
) : Parcelable {

    /**
     * DataPersonalPerformance writes this inline between its other DTOs, so the read order in
     * createFromParcel must be exactly this one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fechasCombos.writeToParcel(parcel, flags)
        // The count goes first, so createFromParcel knows how many lines to read back.
        parcel.writeInt(ventasLinea.size)
        for (linea in ventasLinea) {
            linea.writeToParcel(parcel, flags)
        }
        // These two floats must stay last and in this order, after the lines.
        parcel.writeFloat(ventasMes)
        parcel.writeFloat(dineroCobrarMes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalePerformanceDTO> {
        override fun createFromParcel(parcel: Parcel): SalePerformanceDTO {
            val fechas = fechasCombos.CREATOR.createFromParcel(parcel)
            // The lines are read one after another, in the same order they were written.
            val lineas = List(parcel.readInt()) { ventasLinea.CREATOR.createFromParcel(parcel) }
            // Kotlin evaluates arguments left to right, so ventasMes is read before
            // dineroCobrarMes, as they were written.
            return SalePerformanceDTO(
                fechas,
                lineas,
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SalePerformanceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
