/*
 * Full-screen image viewer with a swipeable pager of zoomable images and a horizontal strip of
 * thumbnails, both backed by the same list of image URIs. The pager and the strip share
 * selectedImagePosition. Changing the page updates it and rebinds the strip, and tapping a
 * thumbnail updates it and moves the pager. The list and the starting index come from arguments
 * set by newInstance, and with no images onCreate triggers the back action. The close button
 * finishes the host activity.
 */
package com.ixtara.jarirapp.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentPdpImageZoomBinding;
import com.ixtara.jarirapp.databinding.PdpZoomRecyclerItemBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

import java.util.ArrayList;

public class PDPImageZoomFragment extends GtmTrackableFragment {
    private static final String PARAM_IMAGES = "imagesParam";
    private static final String PARAM_CLICKED_IMAGE_INDEX = "clickedImageIndex";
    /**
     * Stays null if building the view fails inside the try, and onCreateView then returns no view.
     */
    FragmentPdpImageZoomBinding binding;
    /**
     * Both adapters index into this list directly and take their counts from its size, so it has
     * to be non-null once the views bind.
     */
    ArrayList<String> imagesUri;
    /**
     * Index of the page shown in the pager and of the outlined thumbnail; it starts at the clicked
     * index from the arguments, or 0 if that is absent.
     */
    private int selectedImagePosition;
    private ImagesAdapter adapter;
    private LinearLayoutManager manager;
    private int dimen;

    /**
     * Puts the list and clicked index in the arguments so they survive re-creation; onCreate reads
     * both back.
     */
    public static PDPImageZoomFragment newInstance(ArrayList<String> imagesUri, int clickedImageIndex) {
        PDPImageZoomFragment f = new PDPImageZoomFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_IMAGES, imagesUri);
        args.putInt(PARAM_CLICKED_IMAGE_INDEX, clickedImageIndex);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                imagesUri = getArguments().getStringArrayList(PARAM_IMAGES);
                selectedImagePosition = getArguments().getInt(PARAM_CLICKED_IMAGE_INDEX, 0);
            }
            // With nothing to show, it triggers the activity's back action instead of building the
            // viewer.
            if (imagesUri == null || imagesUri.isEmpty()) {
                getActivity().onBackPressed();
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
         //track screen
         ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Product Image Zoom Screen");

            binding = FragmentPdpImageZoomBinding.inflate(inflater, container, false);
            ViewPagerAdater viewPagerAdater = new ViewPagerAdater(getActivity());
            binding.imagesViewPager.setAdapter(viewPagerAdater);
            binding.imagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // adapter is assigned a few lines below; this only runs on a page change,
                    // which comes from the posted runnable or a user swipe, both after
                    // onCreateView has set it. Rebinding the whole strip moves the border to the
                    // new page's thumbnail.
                    selectedImagePosition = position;
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            adapter = new ImagesAdapter();
            manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Uses the given drawable as the divider between thumbnails, so it sets the spacing
            // along the horizontal strip.
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), manager.getOrientation());
            divider.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_16x1));
            binding.imagesRecycler.setLayoutManager(manager);
            binding.imagesRecycler.setAdapter(adapter);
            binding.imagesRecycler.addItemDecoration(divider);
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // Posted so it runs after the first layout, when findViewByPosition can return the
            // thumbnail. The pager moves first: if that thumbnail is not laid out, view is null
            // and the catch ends the block, and the thumbnail gets its border when it is bound.
            binding.imagesRecycler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.imagesViewPager.setCurrentItem(selectedImagePosition);
                        View view = manager.findViewByPosition(selectedImagePosition);
                        FrameLayout imageFrame = view.findViewById(R.id.image_frame);
                        imageFrame.setBackgroundResource(R.drawable.blue_border_bg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (binding != null) {
            return binding.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    /**
     * itemBinding holds the most recently inflated item, and ViewHolder's constructor reads its
     * views from it. This works only because onCreateViewHolder assigns it just before it creates
     * each holder.
     */
    class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
        PdpZoomRecyclerItemBinding itemBinding;
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            itemBinding = PdpZoomRecyclerItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new ViewHolder(itemBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                String imageUri = imagesUri.get(position);
                GlideHelper.provideGlideSettings(getActivity(), imageUri)
                        .into(holder.imageView);

                // Both branches are needed because holders are recycled: a reused view would
                // otherwise keep the border from an earlier position.
                if (selectedImagePosition == position) {
                    holder.imageFrame.setBackgroundResource(R.drawable.blue_border_bg);
                } else {
                    holder.imageFrame.setBackground(null);
                }
                // Trace: tapping item 2 while 0 is selected schedules a rebind, sets the index to
                // 2 and moves the pager. The rebind runs on the next layout, so it already sees 2
                // and outlines only that thumbnail, and onPageSelected then stores 2 again and
                // rebinds once more.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                        selectedImagePosition = position;
                        binding.imagesViewPager.setCurrentItem(position);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return imagesUri.size();
        }

        class ViewHolder extends  RecyclerView.ViewHolder {
            ImageView imageView;
            FrameLayout imageFrame;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemBinding.image;
                imageFrame = itemBinding.imageFrame;
            }
        }
    }

    /**
     * Builds each page when the pager asks for it and removes it when the pager drops it. The page
     * view itself is the key object, which is why isViewFromObject compares by identity.
     */
    private class ViewPagerAdater extends PagerAdapter {
        private Context context;
        public ViewPagerAdater(Context c) {
            context = c;
        }

        @Override
        public int getCount() {
            return imagesUri.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        private String getImageAt(int position) {
            return imagesUri.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the layout's root parameters are ignored and the
            // container's defaults apply. The view is then added to the container by hand, as
            // PagerAdapter requires.
            View view = inflater.inflate(R.layout.zoomed_image_layout, null);
            PhotoView mainImageView = (PhotoView) view.findViewById(R.id.main_image);

            GlideHelper.provideGlideSettings(getActivity(), getImageAt(position))
                    .into(mainImageView);

            // Returning the view that was just added pairs with destroyItem, which removes that
            // same object from the container.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
