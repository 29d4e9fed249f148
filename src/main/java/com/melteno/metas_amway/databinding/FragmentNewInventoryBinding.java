/*
 * Resolves the inventory-entry layout's LinearLayout root and seven child views once, and exposes
 * them as final fields so callers need no repeated lookups. Both inflate overloads end in bind,
 * which looks up every view in a fixed order and passes the results to the private constructor. No
 * other shown path builds an instance. Each binding stays tied to the one view tree it was made
 * from.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentNewInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws before construction if any lookup returns null;
   * the same holds for every public view field below.
   */
  @NonNull
  public final AutoCompleteTextView atSearchCodeNewInventory;

  @NonNull
  public final Button btConfirmNewInventory;

  @NonNull
  public final ImageButton ibBarcodeNewInventory;

  @NonNull
  public final ImageButton ibFilterNewInventory;

  @NonNull
  public final ImageButton ibSearchNewInventory;

  /**
   * Typed as the project's own RecyclerView from the utils package, so a layout entry of another
   * class fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final RecyclerView rvFragmentNewInventory;

  @NonNull
  public final TextView tvEmptyFragmentnewinventory;

  /**
   * Only stores references; bind is its sole caller, so the non-null checks happen there rather
   * than here.
   */
  private FragmentNewInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atSearchCodeNewInventory,
      @NonNull Button btConfirmNewInventory, @NonNull ImageButton ibBarcodeNewInventory,
      @NonNull ImageButton ibFilterNewInventory, @NonNull ImageButton ibSearchNewInventory,
      @NonNull RecyclerView rvFragmentNewInventory,
      @NonNull TextView tvEmptyFragmentnewinventory) {
    this.rootView = rootView;
    this.atSearchCodeNewInventory = atSearchCodeNewInventory;
    this.btConfirmNewInventory = btConfirmNewInventory;
    this.ibBarcodeNewInventory = ibBarcodeNewInventory;
    this.ibFilterNewInventory = ibFilterNewInventory;
    this.ibSearchNewInventory = ibSearchNewInventory;
    this.rvFragmentNewInventory = rvFragmentNewInventory;
    this.tvEmptyFragmentnewinventory = tvEmptyFragmentnewinventory;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from the root's layout_
    // attributes, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the new root rather than the parent, which bind
    // needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_new_inventory, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so breaking out at the first null leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.atSearchCodeNewInventory;
      AutoCompleteTextView atSearchCodeNewInventory = rootView.findViewById(id);
      if (atSearchCodeNewInventory == null) {
        break missingId;
      }

      id = R.id.btConfirmNewInventory;
      Button btConfirmNewInventory = rootView.findViewById(id);
      if (btConfirmNewInventory == null) {
        break missingId;
      }

      id = R.id.ibBarcodeNewInventory;
      ImageButton ibBarcodeNewInventory = rootView.findViewById(id);
      if (ibBarcodeNewInventory == null) {
        break missingId;
      }

      id = R.id.ibFilterNewInventory;
      ImageButton ibFilterNewInventory = rootView.findViewById(id);
      if (ibFilterNewInventory == null) {
        break missingId;
      }

      id = R.id.ibSearchNewInventory;
      ImageButton ibSearchNewInventory = rootView.findViewById(id);
      if (ibSearchNewInventory == null) {
        break missingId;
      }

      id = R.id.rvFragmentNewInventory;
      RecyclerView rvFragmentNewInventory = rootView.findViewById(id);
      if (rvFragmentNewInventory == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentnewinventory;
      TextView tvEmptyFragmentnewinventory = rootView.findViewById(id);
      if (tvEmptyFragmentnewinventory == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given a child view instead of the layout root.
      return new FragmentNewInventoryBinding((LinearLayout) rootView, atSearchCodeNewInventory,
          btConfirmNewInventory, ibBarcodeNewInventory, ibFilterNewInventory, ibSearchNewInventory,
          rvFragmentNewInventory, tvEmptyFragmentnewinventory);
    }
    // If btConfirmNewInventory is absent, id still holds R.id.btConfirmNewInventory, so the
    // message ends in a "package:id/btConfirmNewInventory" style name, and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
