/*
 * Binds the views of the content_quote_process layout to typed fields, so callers can reach them
 * without calling findViewById themselves. Both inflate methods end in bind, and an already
 * inflated view can also be passed to bind directly. bind looks up twenty views by id under the
 * root, casts the root to LinearLayout and passes everything to the private constructor, so every
 * instance holds non-null references to all of them. If the layout lacks one of those ids, the
 * failure happens inside bind, not later when the view is first used.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class ContentQuoteProcessBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchCodeInventory;

  @NonNull
  public final Button btrealizarCotizacion;

  @NonNull
  public final ImageButton ibottonSearchprocesssale;

  @NonNull
  public final ImageButton ibutoonFilterprocesssale;

  @NonNull
  public final ImageButton ibuttonBarcodeprocesssale;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutApellido;

  @NonNull
  public final LinearLayout layoutCorreo;

  @NonNull
  public final LinearLayout layoutDireccion;

  @NonNull
  public final LinearLayout layoutNombre;

  @NonNull
  public final LinearLayout layoutTelefono;

  @NonNull
  public final LinearLayout linearLayoutCarrito;

  /**
   * Typed as the project's own RecyclerView from the utils package, not the androidx one. The view
   * at this id must be an instance of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFragmentprocesssales;

  @NonNull
  public final TextView texViewAdress;

  @NonNull
  public final TextView texViewImail;

  @NonNull
  public final TextView texViewLastname;

  @NonNull
  public final TextView texViewName;

  @NonNull
  public final TextView texViewPhone;

  @NonNull
  public final TextView tvEmptyBuscar;

  @NonNull
  public final TextView txvContador;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before it reaches here.
   */
  private ContentQuoteProcessBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atSearchCodeInventory, @NonNull Button btrealizarCotizacion,
      @NonNull ImageButton ibottonSearchprocesssale, @NonNull ImageButton ibutoonFilterprocesssale,
      @NonNull ImageButton ibuttonBarcodeprocesssale, @NonNull ImageView icon,
      @NonNull LinearLayout layoutApellido, @NonNull LinearLayout layoutCorreo,
      @NonNull LinearLayout layoutDireccion, @NonNull LinearLayout layoutNombre,
      @NonNull LinearLayout layoutTelefono, @NonNull LinearLayout linearLayoutCarrito,
      @NonNull RecyclerView rvFragmentprocesssales, @NonNull TextView texViewAdress,
      @NonNull TextView texViewImail, @NonNull TextView texViewLastname,
      @NonNull TextView texViewName, @NonNull TextView texViewPhone, @NonNull TextView tvEmptyBuscar,
      @NonNull TextView txvContador) {
    this.rootView = rootView;
    this.atSearchCodeInventory = atSearchCodeInventory;
    this.btrealizarCotizacion = btrealizarCotizacion;
    this.ibottonSearchprocesssale = ibottonSearchprocesssale;
    this.ibutoonFilterprocesssale = ibutoonFilterprocesssale;
    this.ibuttonBarcodeprocesssale = ibuttonBarcodeprocesssale;
    this.icon = icon;
    this.layoutApellido = layoutApellido;
    this.layoutCorreo = layoutCorreo;
    this.layoutDireccion = layoutDireccion;
    this.layoutNombre = layoutNombre;
    this.layoutTelefono = layoutTelefono;
    this.linearLayoutCarrito = linearLayoutCarrito;
    this.rvFragmentprocesssales = rvFragmentprocesssales;
    this.texViewAdress = texViewAdress;
    this.texViewImail = texViewImail;
    this.texViewLastname = texViewLastname;
    this.texViewName = texViewName;
    this.texViewPhone = texViewPhone;
    this.tvEmptyBuscar = tvEmptyBuscar;
    this.txvContador = txvContador;
  }

  /**
   * Returns the root given to bind. For a binding made through inflate, this is the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached. The
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ContentQuoteProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQuoteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the layout root, and bind needs the root. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.content_quote_process, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The lookups search rootView and its descendants,
   * and the final cast requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ContentQuoteProcessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if only btrealizarCotizacion is absent, the first lookup succeeds,
      // id becomes R.id.btrealizarCotizacion and the break leaves it at that value.
      id = R.id.atSearchCodeInventory;
      AutoCompleteTextView atSearchCodeInventory = rootView.findViewById(id);
      if (atSearchCodeInventory == null) {
        break missingId;
      }

      id = R.id.btrealizarCotizacion;
      Button btrealizarCotizacion = rootView.findViewById(id);
      if (btrealizarCotizacion == null) {
        break missingId;
      }

      id = R.id.ibotton_Searchprocesssale;
      ImageButton ibottonSearchprocesssale = rootView.findViewById(id);
      if (ibottonSearchprocesssale == null) {
        break missingId;
      }

      id = R.id.ibutoon_Filterprocesssale;
      ImageButton ibutoonFilterprocesssale = rootView.findViewById(id);
      if (ibutoonFilterprocesssale == null) {
        break missingId;
      }

      id = R.id.ibutton_Barcodeprocesssale;
      ImageButton ibuttonBarcodeprocesssale = rootView.findViewById(id);
      if (ibuttonBarcodeprocesssale == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutApellido;
      LinearLayout layoutApellido = rootView.findViewById(id);
      if (layoutApellido == null) {
        break missingId;
      }

      id = R.id.layoutCorreo;
      LinearLayout layoutCorreo = rootView.findViewById(id);
      if (layoutCorreo == null) {
        break missingId;
      }

      id = R.id.layoutDireccion;
      LinearLayout layoutDireccion = rootView.findViewById(id);
      if (layoutDireccion == null) {
        break missingId;
      }

      id = R.id.layoutNombre;
      LinearLayout layoutNombre = rootView.findViewById(id);
      if (layoutNombre == null) {
        break missingId;
      }

      id = R.id.layoutTelefono;
      LinearLayout layoutTelefono = rootView.findViewById(id);
      if (layoutTelefono == null) {
        break missingId;
      }

      id = R.id.linearLayoutCarrito;
      LinearLayout linearLayoutCarrito = rootView.findViewById(id);
      if (linearLayoutCarrito == null) {
        break missingId;
      }

      id = R.id.rvFragmentprocesssales;
      RecyclerView rvFragmentprocesssales = rootView.findViewById(id);
      if (rvFragmentprocesssales == null) {
        break missingId;
      }

      id = R.id.texView_adress;
      TextView texViewAdress = rootView.findViewById(id);
      if (texViewAdress == null) {
        break missingId;
      }

      id = R.id.texView_imail;
      TextView texViewImail = rootView.findViewById(id);
      if (texViewImail == null) {
        break missingId;
      }

      id = R.id.texView_lastname;
      TextView texViewLastname = rootView.findViewById(id);
      if (texViewLastname == null) {
        break missingId;
      }

      id = R.id.texView_name;
      TextView texViewName = rootView.findViewById(id);
      if (texViewName == null) {
        break missingId;
      }

      id = R.id.texView_phone;
      TextView texViewPhone = rootView.findViewById(id);
      if (texViewPhone == null) {
        break missingId;
      }

      id = R.id.tvEmptyBuscar;
      TextView tvEmptyBuscar = rootView.findViewById(id);
      if (tvEmptyBuscar == null) {
        break missingId;
      }

      id = R.id.txv_contador;
      TextView txvContador = rootView.findViewById(id);
      if (txvContador == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ContentQuoteProcessBinding((LinearLayout) rootView, atSearchCodeInventory,
          btrealizarCotizacion, ibottonSearchprocesssale, ibutoonFilterprocesssale,
          ibuttonBarcodeprocesssale, icon, layoutApellido, layoutCorreo, layoutDireccion,
          layoutNombre, layoutTelefono, linearLayoutCarrito, rvFragmentprocesssales, texViewAdress,
          texViewImail, texViewLastname, texViewName, texViewPhone, tvEmptyBuscar, txvContador);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception names the
    // view. In the case above, the message would end in id/btrealizarCotizacion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
