/*
 * Binds the inventory purchase layout, rooted at a LinearLayout, to typed references for a button
 * container, a button, a table and one table row. Both inflate overloads end in bind. bind looks
 * up the four views in field order and throws on the first missing one, so a returned binding
 * never holds a null view.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentInventoryBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button buyamway;

  @NonNull
  public final TableRow datasales;

  @NonNull
  public final TableLayout salestable;

  private FragmentInventoryBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button buyamway, @NonNull TableRow datasales,
      @NonNull TableLayout salestable) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buyamway = buyamway;
    this.datasales = datasales;
    this.salestable = salestable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the root's layout params; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup jumps to the exception after this block, with id left on the missing
    // view.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buyamway;
      Button buyamway = rootView.findViewById(id);
      if (buyamway == null) {
        break missingId;
      }

      id = R.id.datasales;
      // findViewById searches the whole tree under the root, so the row does not need to be a
      // direct child of the root.
      TableRow datasales = rootView.findViewById(id);
      if (datasales == null) {
        break missingId;
      }

      id = R.id.salestable;
      TableLayout salestable = rootView.findViewById(id);
      if (salestable == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new FragmentInventoryBuyBinding((LinearLayout) rootView, buttons, buyamway, datasales,
          salestable);
    }
    // For example, if only salestable is missing, buttons, buyamway and datasales are found first,
    // and the message names salestable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
