/*
 * Inflates the item_auspiciados layout or wraps a view from it, and holds its LinearLayout root
 * with one Button and three TextViews. Both inflate methods end in bind, which checks each child
 * in turn and throws on the first one absent, so a returned instance has no null fields.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemAuspiciadosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSegir;

  @NonNull
  public final TextView txvAusname;

  @NonNull
  public final TextView txvAusphone;

  @NonNull
  public final TextView txvAusrol;

  private ItemAuspiciadosBinding(@NonNull LinearLayout rootView, @NonNull Button btnSegir,
      @NonNull TextView txvAusname, @NonNull TextView txvAusphone, @NonNull TextView txvAusrol) {
    this.rootView = rootView;
    this.btnSegir = btnSegir;
    this.txvAusname = txvAusname;
    this.txvAusphone = txvAusphone;
    this.txvAusrol = txvAusrol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuspiciadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuspiciadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so attachment is done separately
    // to keep the root for bind.
    View root = inflater.inflate(R.layout.item_auspiciados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuspiciadosBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnSegir;
      Button btnSegir = rootView.findViewById(id);
      if (btnSegir == null) {
        break missingId;
      }

      id = R.id.txvAusname;
      TextView txvAusname = rootView.findViewById(id);
      if (txvAusname == null) {
        break missingId;
      }

      id = R.id.txvAusphone;
      TextView txvAusphone = rootView.findViewById(id);
      if (txvAusphone == null) {
        break missingId;
      }

      id = R.id.txvAusrol;
      TextView txvAusrol = rootView.findViewById(id);
      if (txvAusrol == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemAuspiciadosBinding((LinearLayout) rootView, btnSegir, txvAusname, txvAusphone,
          txvAusrol);
    }
    // Example: with txvAusphone missing, btnSegir and txvAusname are found, id ends as
    // R.id.txvAusphone, and txvAusrol is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
