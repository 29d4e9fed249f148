/*
 * Exposes the content_list_person layout's search field, search button, empty-list text and two
 * list views as typed fields. inflate builds the tree, optionally attaches it, and passes it to
 * bind. bind finds each view by id in a fixed order and returns the filled binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class ContentListPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchCodeMyInventory;

  @NonNull
  public final ImageButton ibSearchMyInventory;

  /**
   * Declared with the RecyclerView type from the project's utils package, unlike rvlistperson, so
   * the view found under this id must be of that type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFragmentCustomers;

  /**
   * Written fully qualified because the imported name RecyclerView already refers to the utils
   * class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvlistperson;

  @NonNull
  public final TextView tvEmptyFragmentCustomers;

  private ContentListPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atSearchCodeMyInventory,
      @NonNull ImageButton ibSearchMyInventory, @NonNull RecyclerView rvFragmentCustomers,
      @NonNull androidx.recyclerview.widget.RecyclerView rvlistperson,
      @NonNull TextView tvEmptyFragmentCustomers) {
    this.rootView = rootView;
    this.atSearchCodeMyInventory = atSearchCodeMyInventory;
    this.ibSearchMyInventory = ibSearchMyInventory;
    this.rvFragmentCustomers = rvFragmentCustomers;
    this.rvlistperson = rvlistperson;
    this.tvEmptyFragmentCustomers = tvEmptyFragmentCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_list_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Example: if the search button is missing, the first lookup passes, id becomes
    // R.id.ibSearchMyInventory, the break fires, and the message names that id.
    missingId: {
      id = R.id.atSearchCodeMyInventory;
      AutoCompleteTextView atSearchCodeMyInventory = rootView.findViewById(id);
      if (atSearchCodeMyInventory == null) {
        break missingId;
      }

      id = R.id.ibSearchMyInventory;
      ImageButton ibSearchMyInventory = rootView.findViewById(id);
      if (ibSearchMyInventory == null) {
        break missingId;
      }

      id = R.id.rvFragmentCustomers;
      RecyclerView rvFragmentCustomers = rootView.findViewById(id);
      if (rvFragmentCustomers == null) {
        break missingId;
      }

      id = R.id.rvlistperson;
      androidx.recyclerview.widget.RecyclerView rvlistperson = rootView.findViewById(id);
      if (rvlistperson == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentCustomers;
      TextView tvEmptyFragmentCustomers = rootView.findViewById(id);
      if (tvEmptyFragmentCustomers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top view makes this cast throw
      // ClassCastException.
      return new ContentListPersonBinding((ConstraintLayout) rootView, atSearchCodeMyInventory,
          ibSearchMyInventory, rvFragmentCustomers, rvlistperson, tvEmptyFragmentCustomers);
    }
    // Reached only after a break, so id is the lookup that returned null; its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
