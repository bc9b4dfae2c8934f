/*
 * Binds the fragment_history_list layout: a CoordinatorLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a TextView. bind is reached from both inflate overloads or called
 * directly, and resolves the three children in turn. It returns the binding only when all are
 * found; otherwise it throws a NullPointerException carrying the missing resource name.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

@SuppressWarnings("checkstyle:AvoidEscapedUnicodeCharacters")
public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentHistoryList;

  @NonNull
  public final TextView textViewEmptyFhl;

  private FragmentHistoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView historyList,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutFragmentHistoryList,
      @NonNull TextView textViewEmptyFhl) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.swipeRefreshLayoutFragmentHistoryList = swipeRefreshLayoutFragmentHistoryList;
    this.textViewEmptyFhl = textViewEmptyFhl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is the inflated CoordinatorLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first missing child. With historyList present and the swipe layout
    // absent, id is left at swipeRefreshLayoutFragmentHistoryList and textViewEmpty_fhl is never
    // looked up.
    missingId: {
      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutFragmentHistoryList;
      SwipeRefreshLayout swipeRefreshLayoutFragmentHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentHistoryList == null) {
        break missingId;
      }

      id = R.id.textViewEmpty_fhl;
      TextView textViewEmptyFhl = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyFhl == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a CoordinatorLayout.
      return new FragmentHistoryListBinding((CoordinatorLayout) rootView, historyList,
          swipeRefreshLayoutFragmentHistoryList, textViewEmptyFhl);
    }
    // id still holds the ID of the lookup that failed, since each break happens right after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
