/*
 * Binds one FileData to a slider page: it sets the data-binding variable, loads the thumbnail with
 * Glide into the video controller's image view, and points the video player at the file URL.
 * setController must run before bindTo, because bindTo reads the controller. As a map callback,
 * the holder draws the points in latlngs as a red polyline and centres the camera on the middle
 * point.
 */
package com.peldarel.gitupcar.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.databinding.ItemSliderViewBinding;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class PagerViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

    private ItemSliderViewBinding mBinding;
    private TxVideoPlayerController mController;

    public PagerViewHolder(ItemSliderViewBinding binding) {
        super(binding.getRoot());
        mBinding = binding;

    }

    public ItemSliderViewBinding getBinding() {
        return mBinding;
    }

    /**
     * The controller is both stored and set into the page's video player, so bindTo can later
     * reach its thumbnail view.
     */
    public void setController(TxVideoPlayerController controller) {
        mController = controller;
        mBinding.videoPlayer.setController(mController);
    }

    /**
     * These are the points drawn in onMapReady, which reads the middle element and so needs at
     * least one point.
     */
    private List<LatLng> latlngs = new ArrayList<>();

    public void bindTo(FileData file) {
        mBinding.setFile(file);
        // Forces the binding to apply at once, so a recycled page shows the new file right away.
        mBinding.executePendingBindings();

        Glide.with(mBinding.videoPlayer.getContext())
                .load(file.getThumbPath())
                .into(mController.imageView());

        mBinding.videoPlayer.setUp(file.getUrl(), null);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        MapsInitializer.initialize(mBinding.videoPlayer.getContext().getApplicationContext());

        // The line is 5 screen pixels wide, geodesic so its segments follow the earth's curve, and
        // not clickable.
        googleMap.addPolyline(new PolylineOptions()
                .addAll(latlngs)
                .width(5)
                .color(Color.RED)
                .geodesic(true)
                .clickable(false)
        );

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);


        // Index size / 2 picks the middle point: 7 points give index 3, and 6 points also give
        // index 3. With an empty list, get throws IndexOutOfBoundsException.
        googleMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latlngs.get(latlngs.size() / 2), 15));

    }

}
