/*
 * Lets the user pick a delivery address either from points of interest near a map position or from
 * a keyword search, and hands the chosen PoiInfo back to the caller. loadData wires the Baidu map,
 * a reverse geocoder, a POI searcher and a location client to this activity as their listener.
 * Each accepted location fix and each finished map move is reverse-geocoded, and the nearby POIs
 * fill lv_near_address. Typing in the search box runs a city search whose hits fill lv_search.
 * acStateIsMap records which of the two panels is showing, and loadData depends on the views and
 * map that initViews assigns first.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.PoiListAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchListAdapter;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the map-status, geocoder, location and POI-search listener in loadData, so
 * every result callback lands in one of the methods below.
 */
public class SelectAddressActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, BDLocationListener, OnGetPoiSearchResultListener {
    protected static final String TAG = "SelectAddressActivity";

    private MapView map;
    private BaiduMap mBaiduMap;
    private GeoCoder geoCoder;
    private ListView lv_near_address;
    private LatLng locationLatLng;

    private ImageView ivCallBackLocation;
    private ImageView iv_left;
    private TextView tvCity;
    private TextView tvCenterTitle;
    //收货范围
    private List<LatLng> mPoints = new ArrayList<>();
    private LinearLayout ll_map;
    private LinearLayout ll_search;
    private EditText keyWorldsView;
    private ListView lv_search;
    private PoiSearch mPoiSearch;
    /**
     * True while ll_map is visible and false while ll_search is visible; the back arrow, the back
     * key and the search box all read and flip it together.
     */
    private boolean acStateIsMap = true;

    //百度地图定位添加
    private String city;
    /**
     * City passed to every keyword search; it starts with this default and is overwritten by the
     * city of each accepted location fix.
     */
    private String currentCity = "北京";
    private com.baidu.mapapi.map.Marker mark;
    //定位相关
    private LocationClient mLocClient;
    boolean isFirstLoc = true;//是否第一次定位
    private MyLocationConfiguration.LocationMode mCurrentMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_select_address2);
        // Binding and initViews must both run before loadData, which dereferences the views and
        // mBaiduMap without null checks.
        ButterKnife.bind(this);
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, the map view and the search instances created in loadData.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
        }
        // Forwards the destroy to the MapView, as onResume and onPause do for their events.
        map.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        // Not null-checked, because loadData always creates mPoiSearch during onCreate.
        mPoiSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    public void initViews() {
        map = findViewById(R.id.map);
        lv_near_address = findViewById(R.id.lv_near_address);

        ll_map = findViewById(R.id.ll_map);
        ll_search = findViewById(R.id.ll_search);
        lv_search = findViewById(R.id.lv_search);
        keyWorldsView = findViewById(R.id.et_search);
        iv_left = findViewById(R.id.header_left);
        ivCallBackLocation = findViewById(R.id.iv_callbackCurrentLocation);
        tvCenterTitle = findViewById(R.id.header_center);
        tvCity = findViewById(R.id.tv_city);
        // The map controller every later overlay, status and location call goes through.
        mBaiduMap = map.getMap();

    }

    /**
     * Appends four fixed vertices to mPoints and draws them as one stroked, filled polygon
     * overlay; mPoints is not cleared first, so a second call would add the same four vertices
     * again.
     */
    private void setDeliveryScope() {
        LatLng p0 = new LatLng(34.22898269265894, 108.87636764022244);
        LatLng p1 = new LatLng(34.225323612679404, 108.87819186944901);
        LatLng p2 = new LatLng(34.22578857521661, 108.88394050365343);
        LatLng p3 = new LatLng(34.2297155315396, 108.88647470436645);

        mPoints.add(p0);
        mPoints.add(p1);
        mPoints.add(p2);
        mPoints.add(p3);

        PolygonOptions ooPolygon = new PolygonOptions().points(mPoints).stroke(new Stroke(5, 0xAA00FF00)).fillColor(0xAAFFFF00);
        mBaiduMap.addOverlay(ooPolygon);
    }

    public void loadData() {
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        tvCenterTitle.setText("选择收货地址");
          /*
         * 使Zoom按钮失效
         */
        View child = map.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        map.showScaleControl(false); // 去掉比例尺


        // Sets the starting zoom to 15; a location fix later animates in to 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mBaiduMap.setOnMapStatusChangeListener(this);
        // Results of these two searchers arrive asynchronously in onGetReverseGeoCodeResult and
        // onGetPoiResult.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);


        ivCallBackLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启定位图层
                mBaiduMap.setMyLocationEnabled(true);
                // onReceiveLocation stops the client after each fix, so the client must be
                // restarted here; resetting isFirstLoc makes the next fix redraw the position
                // marker.
                isFirstLoc = true;
                mLocClient.start();
            }
        });
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow: leaves the search panel for the map panel if search is showing,
                // otherwise closes the activity.
                if (acStateIsMap == false) {
                    ll_map.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                    acStateIsMap = true;
                } else {
                    SelectAddressActivity.this.finish();
                }
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        keyWorldsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap on the search box swaps to the search panel; later taps change
                // nothing while it is showing.
                if (acStateIsMap == true) {
                    ll_map.setVisibility(View.GONE);
                    ll_search.setVisibility(View.VISIBLE);
                    acStateIsMap = false;
                }
            }
        });
        keyWorldsView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box triggers no search and leaves the old hits listed. Each
                // non-empty change searches the full text again, so typing "ab" sends "a", then
                // "ab".
                if (s.length() <= 0) {
                    return;
                }
                mPoiSearch.searchInCity((new PoiCitySearchOption()).city(currentCity).keyword(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Normal mode, with direction shown and the default location icon (null).
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);

        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        // Also requests an address, a location description and a POI list with each fix.
        option.setIsNeedLocationPoiList(true);

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置高精度定位模式
        option.setOpenGps(true);
        mLocClient.setLocOption(option);
        // Requests the first fix; onReceiveLocation then stops the client again.
        mLocClient.start();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Center of the map once a pan or zoom ends; reverse-geocoding it refreshes the nearby
        // list for that spot.
        LatLng mCenterLatLng = mapStatus.target;
        Log.i(TAG, "最后停止点:" + mCenterLatLng.latitude + "," + mCenterLatLng.longitude);
        SpatialRelationUtil.isPolygonContainsPoint(mPoints, mCenterLatLng);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mCenterLatLng));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult Result) {
        List<PoiInfo> poiInfos = Result.getPoiList();
        // An empty or missing POI list returns early and keeps the previous adapter and its click
        // handler.
        if (poiInfos == null || poiInfos.size() == 0) {
            return;
        }
        for (int i = 0; i < poiInfos.size(); i++) {
            Log.i(TAG, "这里的值:" + poiInfos.get(i).name);
        }
        if (poiInfos != null && !"".equals(poiInfos)) {
            // A fresh adapter and click listener replace the previous ones on each result, so a
            // click indexes into the newest list.
            final PoiListAdapter adapter = new PoiListAdapter(this, poiInfos);
            lv_near_address.setAdapter(adapter);

            lv_near_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //获取對應項的名稱:
                    String name = poiInfos.get(i).name.toString();
                    Intent intent = new Intent();
                    // Returns the whole PoiInfo under "result" with result code 24 rather than
                    // RESULT_OK, so the caller has to test for 24.
                    intent.putExtra("result", poiInfos.get(i));
                    setResult(24, intent);
                    finish();
                }
            });
        }

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // map view 销毁后不在处理新接收的位置
        if (location == null || mBaiduMap == null) {
            return;
        }
        int locType = location.getLocType();
        // Only GPS, network and offline fixes are used; any other type stops the client and hides
        // the location layer until the recenter button starts it again.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation) {
            mLocClient.stop();
            mBaiduMap.setMyLocationEnabled(false);
            return;
        }

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();

        // Moves the blue location dot; the accuracy radius and direction come from the same fix.
        mBaiduMap.setMyLocationData(locData);
        LatLng currentLoc = new LatLng(location.getLatitude(), location.getLongitude());

        SpatialRelationUtil.isPolygonContainsPoint(mPoints, currentLoc);


        // Animates to the fix at zoom 18.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(currentLoc, 18);
        mBaiduMap.animateMapStatus(u);
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        city = location.getCity();
        currentCity = location.getCity();

        ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption();
        geoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
        // Reverse-geocodes the fix so lv_near_address lists POIs around the user.
        geoCoder.reverseGeoCode(geoCodeOption);


        // Only the first fix after a start or a recenter tap places the marker; any earlier marker
        // is removed first, so at most one exists.
        if (isFirstLoc) {
            isFirstLoc = false;
            //地图定位到那个位置
            LatLng cenpt = currentLoc;

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_current_location_default);
            //在地图上添加Marker，并显示
            MarkerOptions option = new MarkerOptions()
                    .position(cenpt)
                    .icon(mCurrentMarker);
            if (mark == null) {
                mark = (Marker) mBaiduMap.addOverlay(option);
            } else {
                mark.remove();
                mark = (Marker) mBaiduMap.addOverlay(option);


            }

        }

        // One fix per start: the client and the location layer are switched off after every
        // accepted fix.
        mLocClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        Log.i(TAG, "poiListener-----onGetPoiResult");
        // A null result or null POI list shows a toast and keeps whatever lv_search already shows.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            Toast.makeText(getApplicationContext(), "暂时没有数据", Toast.LENGTH_SHORT).show();
            return;
        }
        for (PoiInfo p : poiResult.getAllPoi()) {
            Log.i(TAG, "当前的搜索信息:" + p.name + " " + p.address);

        }
        // Held as final so the click listener below indexes the same list the adapter displays.
        final List<PoiInfo> poiInfos = poiResult.getAllPoi();
        SearchListAdapter adapter = new SearchListAdapter(this, poiInfos);
        lv_search.setAdapter(adapter);
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LatLng location = poiInfos.get(i).location;
                //获取對應項的名稱:
                String name = poiInfos.get(i).name;
                // A hit outside the mPoints polygon switches the screen back to the map panel, but
                // either way the hit is returned and the activity finishes.
                if (!SpatialRelationUtil.isPolygonContainsPoint(mPoints, location)) {    //当前点不在多边形内
                    ll_map.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                    acStateIsMap = true;
                    SpatialRelationUtil.getNearestPointFromLine(mPoints, location);
                }
                ToastUtil.showToast(name);
                Intent intent = new Intent();
                intent.putExtra("result", poiInfos.get(i));
                // Same extra key and result code 24 as the nearby list, so the caller handles both
                // paths alike.
                setResult(24, intent);
                finish();
            }
        });

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the back arrow: search panel to map panel, else finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (acStateIsMap == false) {
                ll_map.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.GONE);
                acStateIsMap = true;
            } else {
                SelectAddressActivity.this.finish();
            }
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 32 with RESULT_OK and non-null data, and then copies the city
        // of the last location fix into currentCity and tvCity.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            if (data != null) {
                currentCity = city;
                tvCity.setText(city);
            }
        }
    }
}
