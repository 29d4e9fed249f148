/*
 * Holds typed references to the fourteen views of the content_process_sales layout. inflate builds
 * the view tree, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * every view by id before it constructs the binding, so an instance never exists with a missing
 * view. A lookup failure ends in a NullPointerException whose message carries the resource name of
 * the absent view.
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

public final class ContentProcessSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchCodeMyInventory;

  @NonNull
  public final Button btrealizarventa;

  @NonNull
  public final ImageButton ibBarcodeprocesssale;

  @NonNull
  public final ImageButton ibFilterprocesssale;

  @NonNull
  public final ImageButton ibSearchprocesssale;

  /**
   * ImageButton is a subclass of ImageView, so either kind of view under R.id.icon satisfies this
   * field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvFragmentprocesssales;

  @NonNull
  public final TextView tvEmptyBuscar;

  @NonNull
  public final TextView txvAdress;

  @NonNull
  public final TextView txvContador;

  @NonNull
  public final TextView txvImail;

  @NonNull
  public final TextView txvLastname;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPhone;

  /**
   * Only bind calls this constructor, once every reference has been checked for null.
   */
  private ContentProcessSalesBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atSearchCodeMyInventory, @NonNull Button btrealizarventa,
      @NonNull ImageButton ibBarcodeprocesssale, @NonNull ImageButton ibFilterprocesssale,
      @NonNull ImageButton ibSearchprocesssale, @NonNull ImageView icon,
      @NonNull RecyclerView rvFragmentprocesssales, @NonNull TextView tvEmptyBuscar,
      @NonNull TextView txvAdress, @NonNull TextView txvContador, @NonNull TextView txvImail,
      @NonNull TextView txvLastname, @NonNull TextView txvName, @NonNull TextView txvPhone) {
    this.rootView = rootView;
    this.atSearchCodeMyInventory = atSearchCodeMyInventory;
    this.btrealizarventa = btrealizarventa;
    this.ibBarcodeprocesssale = ibBarcodeprocesssale;
    this.ibFilterprocesssale = ibFilterprocesssale;
    this.ibSearchprocesssale = ibSearchprocesssale;
    this.icon = icon;
    this.rvFragmentprocesssales = rvFragmentprocesssales;
    this.tvEmptyBuscar = tvEmptyBuscar;
    this.txvAdress = txvAdress;
    this.txvContador = txvContador;
    this.txvImail = txvImail;
    this.txvLastname = txvLastname;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProcessSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProcessSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToRoot is true, the inflater returns the parent, so the root is inflated
    // unattached and addView is called separately. This keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.content_process_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProcessSalesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names the missing one.
    int id;
    // The lookups follow a fixed sequence, and the first null result jumps past the return.
    missingId: {
      id = R.id.atSearchCodeMyInventory;
      AutoCompleteTextView atSearchCodeMyInventory = rootView.findViewById(id);
      if (atSearchCodeMyInventory == null) {
        break missingId;
      }

      id = R.id.btrealizarventa;
      Button btrealizarventa = rootView.findViewById(id);
      if (btrealizarventa == null) {
        break missingId;
      }

      // The id ib_Barcodeprocesssale becomes the field ibBarcodeprocesssale; the underscore is
      // dropped and the next letter is already upper case.
      id = R.id.ib_Barcodeprocesssale;
      ImageButton ibBarcodeprocesssale = rootView.findViewById(id);
      if (ibBarcodeprocesssale == null) {
        break missingId;
      }

      id = R.id.ib_Filterprocesssale;
      ImageButton ibFilterprocesssale = rootView.findViewById(id);
      if (ibFilterprocesssale == null) {
        break missingId;
      }

      id = R.id.ib_Searchprocesssale;
      ImageButton ibSearchprocesssale = rootView.findViewById(id);
      if (ibSearchprocesssale == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvFragmentprocesssales;
      // This field uses the RecyclerView type imported from the app's utils package, not the
      // androidx class, so the view under this id must be of that type for the assignment to
      // succeed.
      RecyclerView rvFragmentprocesssales = rootView.findViewById(id);
      if (rvFragmentprocesssales == null) {
        break missingId;
      }

      id = R.id.tvEmptyBuscar;
      TextView tvEmptyBuscar = rootView.findViewById(id);
      if (tvEmptyBuscar == null) {
        break missingId;
      }

      id = R.id.txv_adress;
      TextView txvAdress = rootView.findViewById(id);
      if (txvAdress == null) {
        break missingId;
      }

      id = R.id.txv_contador;
      TextView txvContador = rootView.findViewById(id);
      if (txvContador == null) {
        break missingId;
      }

      id = R.id.txv_imail;
      TextView txvImail = rootView.findViewById(id);
      if (txvImail == null) {
        break missingId;
      }

      id = R.id.txv_lastname;
      TextView txvLastname = rootView.findViewById(id);
      if (txvLastname == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = rootView.findViewById(id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_phone;
      TextView txvPhone = rootView.findViewById(id);
      if (txvPhone == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout's root element is anything other
      // than a LinearLayout.
      return new ContentProcessSalesBinding((LinearLayout) rootView, atSearchCodeMyInventory,
          btrealizarventa, ibBarcodeprocesssale, ibFilterprocesssale, ibSearchprocesssale, icon,
          rvFragmentprocesssales, tvEmptyBuscar, txvAdress, txvContador, txvImail, txvLastname,
          txvName, txvPhone);
    }
    // Example: if only txv_contador is missing, the nine lookups before it succeed and the tenth
    // breaks out. The exception then reads "Missing required view with ID: " followed by the
    // package:id/txv_contador name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
