/*
 * Binds the favorites screen layout, whose root is a FrameLayout, to typed references for six
 * child views: two state buttons, an empty-list panel, the recycler, a container and a progress
 * panel. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order. It either builds the binding or throws an exception that names the first
 * id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

/**
 * The constructor is private, so instances come only from bind after every lookup has succeeded,
 * and no public field is ever null.
 */
public final class MyFavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateMaterialDesignButton addAllToCart;

  @NonNull
  public final LinearLayout emptyFavoritesList;

  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final LinearLayout lyViews;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final StateMaterialDesignButton shareWishlist;

  private MyFavoritesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull StateMaterialDesignButton addAllToCart, @NonNull LinearLayout emptyFavoritesList,
      @NonNull RecyclerView favoritesRecycler, @NonNull LinearLayout lyViews,
      @NonNull LinearLayout progressBarLayout, @NonNull StateMaterialDesignButton shareWishlist) {
    this.rootView = rootView;
    this.addAllToCart = addAllToCart;
    this.emptyFavoritesList = emptyFavoritesList;
    this.favoritesRecycler = favoritesRecycler;
    this.lyViews = lyViews;
    this.progressBarLayout = progressBarLayout;
    this.shareWishlist = shareWishlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies matching layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavoritesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If
    // favorites_recycler is absent, the first two checks pass, id stays R.id.favorites_recycler,
    // and the message names it.
    missingId: {
      id = R.id.add_all_to_cart;
      StateMaterialDesignButton addAllToCart = ViewBindings.findChildViewById(rootView, id);
      if (addAllToCart == null) {
        break missingId;
      }

      id = R.id.empty_favorites_list;
      LinearLayout emptyFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesList == null) {
        break missingId;
      }

      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      id = R.id.lyViews;
      LinearLayout lyViews = ViewBindings.findChildViewById(rootView, id);
      if (lyViews == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.share_wishlist;
      StateMaterialDesignButton shareWishlist = ViewBindings.findChildViewById(rootView, id);
      if (shareWishlist == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new MyFavoritesFragmentBinding((FrameLayout) rootView, addAllToCart,
          emptyFavoritesList, favoritesRecycler, lyViews, progressBarLayout, shareWishlist);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
