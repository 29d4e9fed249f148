/*
 * Binds the fragment_my_inventory layout under a LinearLayout root: a search text box with
 * suggestions, three image buttons, a list of the utils RecyclerView type and a text view. inflate
 * creates the tree, adds it to a parent if asked, and hands it to bind. bind resolves the six
 * views one id at a time and builds the binding only when all are present. Otherwise it turns the
 * id of the first missing view into its resource name and throws.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentMyInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchCodeMyInventory;

  @NonNull
  public final ImageButton ibBarcodeMyInventory;

  @NonNull
  public final ImageButton ibFilterMyInventory;

  @NonNull
  public final ImageButton ibSearchMyInventory;

  /**
   * Declared as the project's utils RecyclerView rather than the AndroidX one, so the layout must
   * use that class at this id.
   */
  @NonNull
  public final RecyclerView rvFragmentmyInventory;

  @NonNull
  public final TextView tvEmptyFragmentmyinventory;

  /**
   * Private, so instances come only from bind, which passes non-null views, matching the NonNull
   * marker on every parameter.
   */
  private FragmentMyInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atSearchCodeMyInventory,
      @NonNull ImageButton ibBarcodeMyInventory, @NonNull ImageButton ibFilterMyInventory,
      @NonNull ImageButton ibSearchMyInventory, @NonNull RecyclerView rvFragmentmyInventory,
      @NonNull TextView tvEmptyFragmentmyinventory) {
    this.rootView = rootView;
    this.atSearchCodeMyInventory = atSearchCodeMyInventory;
    this.ibBarcodeMyInventory = ibBarcodeMyInventory;
    this.ibFilterMyInventory = ibFilterMyInventory;
    this.ibSearchMyInventory = ibSearchMyInventory;
    this.rvFragmentmyInventory = rvFragmentmyInventory;
    this.tvEmptyFragmentmyinventory = tvEmptyFragmentmyinventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the argument, so the same bind path serves both
    // attached and detached roots.
    View root = inflater.inflate(R.layout.fragment_my_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout that has atSearchCodeMyInventory and ibBarcodeMyInventory but lacks
    // ibFilterMyInventory breaks out on the third lookup. id then equals R.id.ibFilterMyInventory,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.atSearchCodeMyInventory;
      AutoCompleteTextView atSearchCodeMyInventory = rootView.findViewById(id);
      if (atSearchCodeMyInventory == null) {
        break missingId;
      }

      id = R.id.ibBarcodeMyInventory;
      ImageButton ibBarcodeMyInventory = rootView.findViewById(id);
      if (ibBarcodeMyInventory == null) {
        break missingId;
      }

      id = R.id.ibFilterMyInventory;
      ImageButton ibFilterMyInventory = rootView.findViewById(id);
      if (ibFilterMyInventory == null) {
        break missingId;
      }

      id = R.id.ibSearchMyInventory;
      ImageButton ibSearchMyInventory = rootView.findViewById(id);
      if (ibSearchMyInventory == null) {
        break missingId;
      }

      id = R.id.rvFragmentmyInventory;
      RecyclerView rvFragmentmyInventory = rootView.findViewById(id);
      if (rvFragmentmyInventory == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentmyinventory;
      TextView tvEmptyFragmentmyinventory = rootView.findViewById(id);
      if (tvEmptyFragmentmyinventory == null) {
        break missingId;
      }

      // All six lookups passed, but the root cast still throws ClassCastException if the top
      // element is not a LinearLayout.
      return new FragmentMyInventoryBinding((LinearLayout) rootView, atSearchCodeMyInventory,
          ibBarcodeMyInventory, ibFilterMyInventory, ibSearchMyInventory, rvFragmentmyInventory,
          tvEmptyFragmentmyinventory);
    }
    // The failure is thrown as a NullPointerException, so no partly built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
