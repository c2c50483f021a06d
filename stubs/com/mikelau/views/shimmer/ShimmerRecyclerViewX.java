// Stand-in for ShimmerRecyclerViewX (mikelau), which Maven Central does not serve: a RecyclerView
// that shows rows of a placeholder ("demo") layout while content loads, and its own adapter after.
package com.mikelau.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerViewX extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;

    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private int demoLayout;
    private boolean shimmerShown;

    public ShimmerRecyclerViewX(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, AttributeSet attrs) {
        // The library's XML attributes for the demo layout and row count are not read here; the
        // layout must be set in code, and with none a plain grey 80 dp row is used.
        super(context, attrs);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDemoLayoutReference(int layoutReference) {
        demoLayout = layoutReference;
    }

    public void showShimmerAdapter() {
        if (!shimmerShown) {
            actualLayoutManager = getLayoutManager();
            actualAdapter = getAdapter();
        }
        shimmerShown = true;
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        // Demo rows are static here; the library runs a shimmer animation over them.
        super.setAdapter(new DemoAdapter(demoLayout));
    }

    public void hideShimmerAdapter() {
        if (!shimmerShown) return;
        shimmerShown = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShown) super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        actualLayoutManager = layout;
        if (!shimmerShown) super.setLayoutManager(layout);
    }

    private static final class DemoAdapter extends Adapter<ViewHolder> {
        private final int layout;

        DemoAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (layout != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            } else {
                view = new View(parent.getContext());
                view.setBackgroundColor(Color.rgb(238, 238, 238));
                int height = (int) (80 * parent.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }
}
