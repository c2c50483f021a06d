/*
 * Shows one image, given as a string handed to Glide, in a pinch-zoomable ImageView, and keeps
 * that string when the fragment is re-created. The caller sets it with setImageResource before the
 * view is built. onSaveInstanceState writes it to the bundle and onCreate reads it back, so a
 * restored fragment loads the same image again.
 */
package com.ixtara.jarirapp.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.FullWidthImageTransformer;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

/**
 * Fragment showing a single zoomable image.
 */
public class ImageFragment extends Fragment {

	private static final String EXTRA_RESOURCE = "extra_resource";
	/**
	 * Null until setImageResource is called or a saved bundle restores it; while it is null the
	 * layout is inflated with no image.
	 */
	private String mImageResource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			mImageResource = savedInstanceState.getString(EXTRA_RESOURCE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.gallery_item, container, false);

		//track screen
		ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Image Screen");

		ImageView image = (ImageView) root.findViewById(R.id.image);
		// The attacher is made whether or not an image is loaded, so the view takes zoom gestures
		// either way.
		PhotoViewAttacher attacher = new PhotoViewAttacher(image);
		if (mImageResource != null) {
			Glide.with(getActivity())
					.load(mImageResource)
					.apply(new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new FullWidthImageTransformer(getActivity())))
					.into(image);
			// Asks the attacher to refresh its zoom state once the Glide request has been set on
			// the view.
			attacher.update();
		}
		return root;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Skipping null leaves the key absent, so getString on restore returns null, the same as
		// when no image was ever set.
		if (mImageResource != null) {
			outState.putString(EXTRA_RESOURCE, mImageResource);
		}
	}

	public void setImageResource(String res) {
		mImageResource = res;
	}

	FirebaseAnalytics firebaseAnalytics;


}
