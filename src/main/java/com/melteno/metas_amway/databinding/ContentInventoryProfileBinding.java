/*
 * Gives typed access to the two RecyclerViews and six TextViews of the content_inventory_profile
 * layout. inflate builds the tree from that layout, optionally attaches it to a parent, and hands
 * the root to bind. bind finds each child by id in declaration order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentInventoryProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvBuyPending;

  @NonNull
  public final RecyclerView rvMyInventory;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Only reachable from bind, so every field is set to a view that was actually found.
   */
  private ContentInventoryProfileBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvBuyPending, @NonNull RecyclerView rvMyInventory,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.rvBuyPending = rvBuyPending;
    this.rvMyInventory = rvMyInventory;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInventoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInventoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attaching is requested, addView below
    // does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.content_inventory_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInventoryProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the missing view. For
    // example, a missing textView4 stops the block with id set to R.id.textView4, and textView5
    // and textView6 are never checked.
    missingId: {
      id = R.id.rvBuyPending;
      RecyclerView rvBuyPending = rootView.findViewById(id);
      if (rvBuyPending == null) {
        break missingId;
      }

      id = R.id.rvMyInventory;
      RecyclerView rvMyInventory = rootView.findViewById(id);
      if (rvMyInventory == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView and throws ClassCastException
      // otherwise.
      return new ContentInventoryProfileBinding((ScrollView) rootView, rvBuyPending, rvMyInventory,
          textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // Only reached by a break; the numeric id is converted to its resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
