/*
 * Binds the content_menu_principal layout, which holds three image and text pairs, to typed final
 * fields. inflate builds the tree and hands it to bind, and bind can also be called on a tree that
 * already exists. bind looks up each child by id and builds the binding only when all six are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 * One field, contenedorPrincipal, is not looked up at all, because it is the root view itself.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentMenuPrincipalBinding implements ViewBinding {
  /**
   * The same object as contenedorPrincipal, since bind passes the root in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always refers to the root LinearLayout, not to a child. Changing its properties changes what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contenedorPrincipal;

  @NonNull
  public final ImageView imMenuClientes;

  @NonNull
  public final ImageView imMenuInventaario;

  @NonNull
  public final ImageView imMenugoals;

  @NonNull
  public final TextView tvMenuClientes;

  @NonNull
  public final TextView tvMenuInventaario;

  @NonNull
  public final TextView tvMenugoals;

  private ContentMenuPrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contenedorPrincipal, @NonNull ImageView imMenuClientes,
      @NonNull ImageView imMenuInventaario, @NonNull ImageView imMenugoals,
      @NonNull TextView tvMenuClientes, @NonNull TextView tvMenuInventaario,
      @NonNull TextView tvMenugoals) {
    this.rootView = rootView;
    this.contenedorPrincipal = contenedorPrincipal;
    this.imMenuClientes = imMenuClientes;
    this.imMenuInventaario = imMenuInventaario;
    this.imMenugoals = imMenugoals;
    this.tvMenuClientes = tvMenuClientes;
    this.tvMenuInventaario = tvMenuInventaario;
    this.tvMenugoals = tvMenugoals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView.
   */
  @NonNull
  public static ContentMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. The explicit addView below does
    // the attaching, before bind runs.
    View root = inflater.inflate(R.layout.content_menu_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root. Unlike the other lookups, the root's type is checked first, so a
   * wrong root type throws ClassCastException before any id is searched.
   */
  @NonNull
  public static ContentMenuPrincipalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root layout itself is the container.
      LinearLayout contenedorPrincipal = (LinearLayout) rootView;

      // The lookup order decides which missing id is reported. If both imMenuClientes and
      // tvMenugoals are absent, only imMenuClientes is named.
      id = R.id.imMenuClientes;
      ImageView imMenuClientes = (ImageView) rootView.findViewById(id);
      if (imMenuClientes == null) {
        break missingId;
      }

      id = R.id.imMenuInventaario;
      ImageView imMenuInventaario = (ImageView) rootView.findViewById(id);
      if (imMenuInventaario == null) {
        break missingId;
      }

      id = R.id.imMenugoals;
      ImageView imMenugoals = (ImageView) rootView.findViewById(id);
      if (imMenugoals == null) {
        break missingId;
      }

      id = R.id.tvMenuClientes;
      TextView tvMenuClientes = (TextView) rootView.findViewById(id);
      if (tvMenuClientes == null) {
        break missingId;
      }

      id = R.id.tvMenuInventaario;
      TextView tvMenuInventaario = (TextView) rootView.findViewById(id);
      if (tvMenuInventaario == null) {
        break missingId;
      }

      id = R.id.tvMenugoals;
      TextView tvMenugoals = (TextView) rootView.findViewById(id);
      if (tvMenugoals == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contenedorPrincipal.
      return new ContentMenuPrincipalBinding((LinearLayout) rootView, contenedorPrincipal,
          imMenuClientes, imMenuInventaario, imMenugoals, tvMenuClientes, tvMenuInventaario,
          tvMenugoals);
    }
    // id names the last lookup that was tried, which is the one that returned null.
    // getResourceName turns it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
