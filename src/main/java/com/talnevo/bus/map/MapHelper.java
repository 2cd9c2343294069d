/*
 * Wraps an AMap map view for drawing. The constructors choose whether the location button and the
 * location layer are on, and zoom the camera to level 18. The other methods build MarkerOptions
 * for schedule sites, bus stations and vehicles, and draw polylines, bus lines and one centre
 * marker. Site and vehicle positions arrive as GPS coordinates and go through CoordinateConverter
 * first, while BusStationItem, RealSiteInfo and SiteInfo points are used as given. Markers added
 * through addMark or addMarks are kept in markers, and clear and drawBusLine reset that list and
 * the centre marker together with the map.
 */
package com.talnevo.bus.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.talnevo.bus.R;
import com.talnevo.bus.model.RealLineVehicle;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.model.SiteInfo;
import com.talnevo.bus.ui.real.model.DeviceInfo;
import com.talnevo.bus.ui.real.model.RealSiteInfo;
import com.talnevo.bus.utils.StringUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

import java.util.ArrayList;
import java.util.List;

public class MapHelper {

    private Context mContext;
    /**
     * Taken from mapView the first time it is needed, by initConfig, getLocate or
     * initLocationStyle.
     */
    private AMap aMap;
    private MapView mapView;
    private Marker centerMarker;//中心点标注
    /**
     * Only drawCenterMarker reads this; the two constructors without a mode leave it empty.
     */
    private String mode = "";
    /**
     * Holds only the markers added through addMark and addMarks; markers from drawBus and
     * drawCenterMarker are not included, and clear and drawBusLine empty the list.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Shared by every getBitMap call; its colour and size are set again on each call.
     */
    TextPaint textPaint = new TextPaint();

    /**
     * Turns on both the location button and the location layer.
     */
    public MapHelper(Context mContext, MapView mapView, String mode) {
        this.mContext = mContext;
        this.mapView = mapView;
        this.mode = mode;
        initConfig(true, true);
    }

    /**
     * Location button on, location layer off.
     */
    public MapHelper(Context mContext, MapView mapView) {
        this.mContext = mContext;
        this.mapView = mapView;
        initConfig(true, false);
    }

    /**
     * Turns off both the location button and the location layer.
     */
    public MapHelper(Context mContext, MapView mapView, int myLocationStyle) {
        this.mContext = mContext;
        this.mapView = mapView;
        initConfig(false, false);
    }

    private void initConfig(boolean findLocation, boolean showLocation) {
        // Without a map view nothing is configured and aMap stays null.
        if (mapView == null) return;
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setMyLocationButtonEnabled(findLocation);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(showLocation);// 是否可触发定位并显示定位层
        // The zoom to level 18 is animated rather than applied at once.
        CameraUpdate cameraUpdateZoomIn = CameraUpdateFactory.zoomTo(18);
        aMap.animateCamera(cameraUpdateZoomIn);
    }

    public void getLocate() {
        if (mapView == null) return;
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Passing false makes initLocationStyle take its branch without LOCATION_TYPE_LOCATE.
        initLocationStyle(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏默认自带定位按钮
        aMap.setMyLocationEnabled(true);// 是否显示定位层
        // Uses the current region if there is one, otherwise getRegionInfo; that fallback must not
        // be null, because its latitude and longitude are read next to place the camera at zoom 18
        // without animation.
        RegionInfo regionInfo = GDLocationUtil.getCurrentRegionInfo();
        if (regionInfo == null) {
            regionInfo = GDLocationUtil.getRegionInfo();
        }
        //创建新的经纬度对象，Amap使用的都是高德的经纬度
        LatLng latLng = new LatLng(regionInfo.latitude, regionInfo.longitude);
        //地图可视位置的属性封装，包括目标位置、缩放级别等
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        //使可视位置发生改变
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void showLocationPoint() {
        if (mapView == null) return;
        // Only the first call installs a style; once myLocationStyle is set, either here or by
        // getLocate, later calls do nothing.
        if (myLocationStyle == null) {
            initLocationStyle(true);
        }
    }

    MyLocationStyle myLocationStyle;

    /**
     * Builds a new style on every call and replaces the map's current one; true selects
     * LOCATION_TYPE_LOCATE, false selects the type used by getLocate.
     */
    public void initLocationStyle(boolean isLocation) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        if (isLocation) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        } else {
            myLocationStyle.myLocationType(5);
        }
        myLocationStyle.interval(10000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
    }

    public void drawLine(List<LatLng> latLngs) {
        // The points are drawn as given, with no coordinate conversion, at width 18 in line_blue.
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(18)
                .color(mContext.getResources().getColor(R.color.line_blue)));
    }

    public MarkerOptions initMarkerOption(ScheduleDetail.SitesBean sitesBean) {
        // Uses the default stop icon, purplestop.
        return initMarkerOption(sitesBean, R.mipmap.purplestop);
    }

    public MarkerOptions initStartMarkerOption(ScheduleDetail.SitesBean sitesBean) {
        return initMarkerOption(sitesBean, R.mipmap.icon_start);
    }

    public MarkerOptions initStartMarkerOption(Context context, ScheduleDetail.SitesBean sitesBean) {
        // The layout is inflated with mapView only as a source of layout params (attachToRoot is
        // false), then rendered into the bitmap icon; this variant sets no title, only the address
        // snippet.
        View markerView = LayoutInflater.from(context).inflate(R.layout.map_start_icon, mapView, false);
        MarkerOptions options = new MarkerOptions();
        options.position(new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(sitesBean.getLatitude(), sitesBean.getLongitude())).convert())//后台返回GPS坐标，这里转换为高德坐标
                .snippet(sitesBean.getAddress())
                .anchor(0.5f, 0.5f)//指针锚点位置
                .icon(BitmapDescriptorFactory.fromView(markerView));
        return options;
    }

    public MarkerOptions initEndMarkerOption(ScheduleDetail.SitesBean sitesBean) {
        return initMarkerOption(sitesBean, R.mipmap.icon_end);
    }

    public MarkerOptions initEndMarkerOption(Context context, ScheduleDetail.SitesBean sitesBean) {
        // Same as the start-marker variant, but uses the map_end_icon layout.
        View markerView = LayoutInflater.from(context).inflate(R.layout.map_end_icon, mapView, false);
        MarkerOptions options = new MarkerOptions();
        options.position(new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(sitesBean.getLatitude(), sitesBean.getLongitude())).convert())//后台返回GPS坐标，这里转换为高德坐标
                .snippet(sitesBean.getAddress())
                .anchor(0.5f, 0.5f)//指针锚点位置
                .icon(BitmapDescriptorFactory.fromView(markerView));
        return options;
    }

    public MarkerOptions initMarkerOption(ScheduleDetail.SitesBean sitesBean, int icon) {
        MarkerOptions options = new MarkerOptions();
        // Converts with the helper's stored context, whereas the context-taking start and end
        // variants use the context they are given.
        CoordinateConverter converter = new CoordinateConverter(mContext);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(sitesBean.getLatitude(), sitesBean.getLongitude()));//后台返回GPS坐标，这里转换为高德坐标
        LatLng desLatlng = converter.convert();
        // 将自定义图片转换为BitmapDescriptor
        options.title(sitesBean.getName()).position(new LatLng(desLatlng.latitude, desLatlng.longitude)).snippet(sitesBean.getAddress()).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(icon));
        return options;
    }

    public MarkerOptions initMarkerStationOption(RealSiteInfo stationItem, int icon) {
        MarkerOptions options = new MarkerOptions();
        // 将自定义图片转换为BitmapDescriptor
        options.title(stationItem.getName()).position(new LatLng(stationItem.getLatitude(), stationItem.getLongitude())).perspective(true).draggable(false).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(getBitMap(stationItem.getStationSequence() + "", icon)));
        return options;
    }

    Bitmap getBitMap(String text, int icon) {
        Bitmap drawableIcon = BitmapDescriptorFactory.fromResource(icon).getBitmap();
        // Decodes the resource and makes a mutable ARGB_8888 copy, because a Canvas can only draw
        // on a mutable bitmap.
        Bitmap bitmap = drawableIcon.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setAntiAlias(true);
        // Font size and left x shrink as the text gets longer, while the baseline stays at y=32.
        // For example, "7" is drawn at size 24 from x=15, "12" at size 22 from x=10, and "123" or
        // longer at size 20 from x=6. An empty string also falls into the last branch.
        if (text.length() == 1) {
            textPaint.setTextSize(24.0f);
            canvas.drawText(text, 15, 32, textPaint);
        } else if (text.length() == 2) {
            textPaint.setTextSize(22.0f);
            canvas.drawText(text, 10, 32, textPaint);
        } else {
            textPaint.setTextSize(20.0f);
            canvas.drawText(text, 6, 32, textPaint);
        }
        return bitmap;
    }

    public MarkerOptions initMarkerRealOption(BusStationItem stationItem) {
        // Uses the default stop icon, purplestop.
        return initMarkerRealOption(stationItem, R.mipmap.purplestop);
    }

    public MarkerOptions initMarkerBusOption(DeviceInfo vehicle) {
        // Both vehicle overloads use the map_bus drawable.
        return initMarkerRealBusOption(vehicle, R.drawable.map_bus);
    }

    public MarkerOptions initMarkerBusOption(RealLineVehicle vehicle) {
        return initMarkerRealBusOption(vehicle, R.drawable.map_bus);
    }

    /**
     * The index is painted onto the purplestop icon through initMarkerStartEndOption.
     */
    public MarkerOptions initStartMarkerRealOption(BusStationItem stationItem, int index) {
        return initMarkerStartEndOption(stationItem, R.mipmap.purplestop, index);
    }

    /**
     * Uses the same purplestop icon and the same numbering as the start variant.
     */
    public MarkerOptions initEndMarkerRealOption(BusStationItem stationItem, int index) {
        return initMarkerStartEndOption(stationItem, R.mipmap.purplestop, index);
    }

    public MarkerOptions initMarkerRealOption(BusStationItem stationItem, int icon) {
        // Station coordinates are used without GPS conversion, anchored at the icon centre.
        MarkerOptions options = new MarkerOptions();
        // 将自定义图片转换为BitmapDescriptor
        options.title(stationItem.getBusStationName())
                .anchor(0.5f, 0.5f)
                .position(new LatLng(stationItem.getLatLonPoint().getLatitude(), stationItem.getLatLonPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(icon));
        return options;
    }

    public MarkerOptions initMarkerRealBusOption(DeviceInfo bus, int icon) {
        MarkerOptions options = new MarkerOptions();
        CoordinateConverter converter = new CoordinateConverter(mContext);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(bus.getLatitude(), bus.getLongitude()));//后台返回GPS坐标，这里转换为高德坐标
        LatLng desLatlng = converter.convert();
        // 将自定义图片转换为BitmapDescriptor
        String title = "";
        String speed = "";
        // The speed line is added only when speed is above 0, and it comes after the licence line.
        if (bus.getSpeed() > 0) {
            speed = "速度:" + bus.getSpeed() + "km/h\n";
        }
        // The title lines are, in order, the device name, the licence if it is not empty, the
        // speed if positive, and the next station; every line but the last ends with a newline.
        // For example, an empty licence and speed 0 give a two-line title.
        title = title + "车辆号:" + bus.getDeviceName() + "\n";
        if (StringUtils.INSTANCE.isNotEmpty(bus.getVehicleLicence())) {
            title = title + "车牌号:" + bus.getVehicleLicence() + "\n";
        }
        title = title + speed + "下一站:" + bus.getNextStation();
        options.title(title)
                .anchor(0.5f, 0.5f)
                .position(new LatLng(desLatlng.latitude, desLatlng.longitude))
                .icon(BitmapDescriptorFactory.fromResource(icon));
        return options;
    }

    public MarkerOptions initMarkerRealBusOption(RealLineVehicle bus, int icon) {
        MarkerOptions options = new MarkerOptions();
        CoordinateConverter converter = new CoordinateConverter(mContext);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(bus.getLatitude(), bus.getLongitude()));//后台返回GPS坐标，这里转换为高德坐标
        LatLng desLatlng = converter.convert();
        Integer busCongest = bus.getCongestedState();
        busCongest = busCongest == null ? 0 : busCongest;
        // 将自定义图片转换为BitmapDescriptor
        String title = "";
        // Shows the plate when it is not empty and the vehicle number otherwise; the current
        // station name follows under the next-station label.
        if (StringUtils.INSTANCE.isNotEmpty(bus.getVehiclePlate())) {
            title = title + "车牌号:" + bus.getVehiclePlate() + "\n";
        } else {
            title = title + "车辆号:" + bus.getVehicleNo() + "\n";
        }
        title = title + "下一站:" + bus.getCurrentStationName();
        options.title(title)
                .anchor(0.5f, 0.5f)
                .position(new LatLng(desLatlng.latitude, desLatlng.longitude))
                .icon(BitmapDescriptorFactory.fromResource(icon));
        return options;
    }

    public MarkerOptions initMarkerStartEndOption(BusStationItem stationItem, int icon, int index) {
        MarkerOptions options = new MarkerOptions();
        // 将自定义图片转换为BitmapDescriptor
        options.title(stationItem.getBusStationName())
                .anchor(0.2f, 0.2f)
                .position(new LatLng(stationItem.getLatLonPoint().getLatitude(), stationItem.getLatLonPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(getBitMap(index + "", icon)));
        return options;
    }

    public MarkerOptions initMarkerOption(SiteInfo siteInfo, int icon) {
        MarkerOptions options = new MarkerOptions();
        // SiteInfo coordinates are used without conversion.
        options.title(siteInfo.name)
                .anchor(0.5f, 0.5f)
                .position(new LatLng(siteInfo.latitude, siteInfo.longitude))
                .icon(BitmapDescriptorFactory.fromResource(icon));
        return options;
    }

    public void addMarks(List<MarkerOptions> markerOptions) {
        // Copied into an ArrayList because addMarkers takes that type; true asks the map to move
        // the camera to the new markers.
        markers.addAll(aMap.addMarkers(new ArrayList<>(markerOptions), true));
    }

    public void addMark(MarkerOptions markerOption) {
        // The returned marker is tracked so that callers can reach it through getMarkers.
        markers.add(aMap.addMarker(markerOption));
    }

    public List<Marker> getMarkers() {
        // Returns the live list, not a copy.
        return markers;
    }

    public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        aMap.setOnMarkerClickListener(listener);
    }

    public void setInfoWindowAdapter(AMap.InfoWindowAdapter infoWindowAdapter) {
        aMap.setInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * There is one centre marker. The first call creates it, and later calls only move it until
     * clear or drawBusLine removes it; the next call then creates it again.
     */
    public void drawCenterMarker(LatLng latLng) {
        if (centerMarker == null) {
            // Mode "location" uses the default marker icon, and any other mode uses the myposition
            // image.
            if (mode.equals("location")) {
                centerMarker = mapView.getMap().addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f));
            } else {
                centerMarker = mapView.getMap().addMarker(new MarkerOptions().position(latLng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.myposition)));
            }
        } else {
            centerMarker.setPosition(latLng);
        }
    }

    public void drawBusLine(BusLineItem lineItem) {
        // aMap.clear removes every overlay, including the centre marker, so markers and
        // centerMarker are reset to avoid holding removed markers.
        aMap.clear();
        markers.clear();
        centerMarker = null;
        BusLineOverlay busLineOverlay = new BusLineOverlay(mContext, aMap, lineItem);
        // The overlay is added to the cleared map before zoomToSpan is called.
        busLineOverlay.addToMap();
        busLineOverlay.zoomToSpan();
    }

    public void drawBus(LatLng latLng) {
        // This marker is not stored in markers, so getMarkers never lists it, although clear and
        // drawBusLine still remove it from the map.
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_bus))
                .anchor(0.5f, 0.5f)
                .position(latLng));

    }

    public void clear() {
        aMap.clear();
        // Resets the tracked markers together with the map, so getMarkers never returns markers
        // that are no longer on it.
        markers.clear();
        centerMarker = null;
    }
}
