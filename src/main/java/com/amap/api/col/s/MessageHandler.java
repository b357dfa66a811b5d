/*
 * Delivers search results produced elsewhere to caller-supplied listeners on the Android main
 * thread. A sender gets the shared instance from getInstance and builds a Message. It puts a
 * category number in arg1 and a status or sub-kind in what. It puts the listener, or a holder
 * pairing a result with its listener, in obj. It passes the error code either in arg2 or as the
 * "errorCode" int of the data bundle, where some categories also carry the result under "result".
 * handleMessage routes first on arg1 and then on what to the matching listener callback, and the
 * nested holder classes are the plain result-plus-listener pairs that travel in obj.
 */
package com.amap.api.col.s;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch.NearbyListener;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener;
import com.amap.api.services.route.RouteSearch.OnTruckRouteSearchListener;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.routepoisearch.RoutePOISearch.OnRoutePOISearchListener;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch.OnShareSearchListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * A Handler that getInstance always binds to the main looper, so every listener callback below
 * runs on the main thread whatever thread sent the message.
 */
@NBSInstrumented
public final class MessageHandler extends Handler {
    /**
     * Process-wide shared handler, null until the first getInstance call and never replaced
     * afterwards.
     */
    private static MessageHandler instance = null;
    /**
     * Instrumentation object created by both constructors; it is public and transient, and nothing
     * in this class reads it.
     */
    public transient NBSRunnableInspect nbsHandler;

    /**
     * Synchronized on the class so that concurrent first calls create only one instance. On the
     * main thread the default constructor is used, which binds to the current looper and so to the
     * main one. On any other thread, including one with no looper where myLooper returns null and
     * a no-argument Handler could not be built, the main looper is passed explicitly.
     */
    public static synchronized MessageHandler getInstance() {
        if (instance == null) {
            if ( Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper() ) {
                instance = new MessageHandler();
            } else {
                instance = new MessageHandler(Looper.getMainLooper());
            }
        }
        return instance;
    }
    /**
     * Binds to the calling thread's looper, so getInstance uses it only after checking that this
     * looper is the main one.
     */
    MessageHandler(){
        super();
        nbsHandler = new NBSRunnableInspect();
    }
    /**
     * Binds to the given looper; getInstance always passes the main looper here.
     */
    private MessageHandler(Looper looper) {
        super(looper);
        nbsHandler = new NBSRunnableInspect();
    }

    @Override
    public final void handleMessage(Message msg) {
        // Paired with sufRunMethod in the finally block, so every exit path is bracketed,
        // including the many early returns and a caught Throwable.
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            OnGeocodeSearchListener onRegeocodeSearchListener;
            // arg1 selects the kind of search whose result is delivered
            switch (msg.arg1) {
                case 1:
                    // Route searches pass the listener itself as obj, with the result parcelled
                    // under "result" and the code under "errorCode" in the bundle. The what value
                    // picks the callback: 100 is bus, 101 drive, 102 walk and 103 ride.
                    RouteSearch.OnRouteSearchListener mOnRouteSearchListener = (RouteSearch.OnRouteSearchListener) msg.obj;
                    // A missing listener drops the message with no callback; every category below
                    // follows the same pattern before it touches any result.
                    if (mOnRouteSearchListener == null) {
                        return;
                    }
                    if (msg.what == 100) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            // Bundle.getInt returns 0 when the key is absent, so a message without
                            // "errorCode" reaches the listener with code 0.
                            int rCode = bundle.getInt("errorCode");
                            mOnRouteSearchListener.onBusRouteSearched((BusRouteResult)msg.getData().getParcelable("result"), rCode);
                        }
                    } else if (msg.what == 101) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            mOnRouteSearchListener.onDriveRouteSearched((DriveRouteResult)msg.getData().getParcelable("result"), rCode);
                        }
                    } else if (msg.what == 102) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            mOnRouteSearchListener.onWalkRouteSearched((WalkRouteResult)msg.getData().getParcelable("result"), rCode);
                        }
                    } else if (msg.what == 103) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            mOnRouteSearchListener.onRideRouteSearched((RideRouteResult)msg.getData().getParcelable("result"), rCode);
                        }
                    } else if (msg.what == 104) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            mOnRouteSearchListener.onRideRouteSearched((RideRouteResult)msg.getData().getParcelable("result"), rCode);
                        }
                    }

                    // Any other what value in this category ends here with no callback.
                    return;
                case 2:
                    // Geocoding passes a holder in obj and the code in arg2 rather than in the
                    // bundle: what 200 is a forward geocode and 201 a reverse geocode.
                    if (msg.what == 200) {
                        GeocodeHolder holder = (GeocodeHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        OnGeocodeSearchListener onGeocodeSearchListener = holder.listener;
                        if (onGeocodeSearchListener == null) {
                            return;
                        }
                        onGeocodeSearchListener.onGeocodeSearched(holder.result, msg.arg2);
                    } else if (msg.what == 201) {
                        RegeocodeHolder holder = (RegeocodeHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        onRegeocodeSearchListener = holder.listener;
                        if (onRegeocodeSearchListener == null) {
                            return;
                        }

                        onRegeocodeSearchListener.onRegeocodeSearched(holder.result, msg.arg2);
                    }

                    return;
                case 3: {
                    // Bus line searches use what both as the status and as the code handed to the
                    // listener.
                    BusLineHolder holder = (BusLineHolder) msg.obj;
                    if (holder == null) {
                        return;
                    }

                    BusLineSearch.OnBusLineSearchListener onBusLineSearchListener = holder.listener;
                    if (onBusLineSearchListener == null) {
                        return;
                    }
                    // Only what 1000 passes the holder's result; for any other value the listener
                    // gets a null result together with that value as the code, so a stale or
                    // partial holder result is never exposed.
                    onBusLineSearchListener.onBusLineSearched(msg.what == 1000 ? holder.result : null, msg.what);

                    return;
                }
                case 4: {
                    // District search passes the listener directly and the result only in the
                    // bundle; the callback receives no separate error code.
                    DistrictSearch.OnDistrictSearchListener mOnDistrictSearchListener = (DistrictSearch.OnDistrictSearchListener) msg.obj;
                    if (mOnDistrictSearchListener == null) {
                        return;
                    }
                    Bundle bundle = msg.getData();
                    // The bundle is read without a null check, unlike most other categories.
                    DistrictResult result = (DistrictResult) bundle.getParcelable("result");
                    mOnDistrictSearchListener.onDistrictSearched(result);

                    return;
                }
                case 5: {
                    // Input tips pass the listener directly; the tip list travels as a parcelable
                    // ArrayList under "result".
                    Inputtips.InputtipsListener listener = (Inputtips.InputtipsListener) msg.obj;
                    if (listener == null) {
                        return;
                    }
                    // The list is read only for what 1000; any other status produces a null list
                    // with the status as code, so the bundle is never consulted on failure.
                    if (msg.what == 1000) {
                        Bundle bundle = msg.getData();
                        ArrayList<Tip> tipsList = bundle.getParcelableArrayList("result");
                        listener.onGetInputtips(tipsList, msg.what);
                    } else {
                        listener.onGetInputtips(null, msg.what);
                    }

                    return;
                }
                case 6:
                    // POI search uses two holder types: what 600 carries a full PoiResult page and
                    // 602 a single PoiItem. Both take their code from the bundle's "errorCode".
                    if (msg.what == 600) {
                        PoiResultHolder holder = (PoiResultHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        OnPoiSearchListener listener = holder.listener;
                        if (listener == null) {
                            return;
                        }
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            listener.onPoiSearched(holder.result, rCode);
                        }
                    } else if (msg.what == 602) {
                        // This branch calls the listener without first checking it for null,
                        // unlike the 600 branch.
                        PoiItemHolder holder = (PoiItemHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        OnPoiSearchListener listener = holder.listener;
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            listener.onPoiItemSearched(holder.result, rCode);
                        }
                    }
                    return;
                case 7:
                    // Bus station search mirrors the bus line case: the result is forwarded only
                    // when what is 1000, otherwise null with what as the code.
                    BusStationHolder mBusStationHolder = (BusStationHolder) msg.obj;
                    if (mBusStationHolder == null) {
                        return;
                    }

                    OnBusStationSearchListener onBusStationSearchListener = mBusStationHolder.listener;
                    if (onBusStationSearchListener == null) {
                        return;
                    }
                    onBusStationSearchListener.onBusStationSearched(msg.what == 1000 ? mBusStationHolder.result : null, msg.what);

                    return;
                case 8:
                    // Nearby clearing sends a list of listeners rather than one; a null or empty
                    // list means nobody to notify. The cast is unchecked, so a wrong element type
                    // would fail inside the loop and end in the catch block.
                    List<NearbyListener> clearListeners = (List<NearbyListener>) msg.obj;
                    if (clearListeners == null || clearListeners.size() == 0) {
                        return;
                    }

                    for (NearbyListener listener : clearListeners) {
                        // Each listener receives the same status, taken from what.
                        listener.onUserInfoCleared(msg.what);
                    }
                    return;
                case 9:
                    // Nearby search pairs one result with several listeners through NearbyHolder.
                    NearbyHolder uploadHolder = (NearbyHolder) msg.obj;
                    if (uploadHolder == null) {
                        return;
                    }
                    List<NearbyListener> listeners = uploadHolder.listeners;
                    if (listeners == null || listeners.size() == 0) {
                        return;
                    }

                    NearbySearchResult nearbySearchResult = null;
                    // The result is shared with listeners only on status 1000. For example, with
                    // what 1000 every listener gets uploadHolder.result and 1000; with any other
                    // what every listener gets null and that value.
                    if (msg.what == 1000) {
                        nearbySearchResult = uploadHolder.result;
                    }
                    for (NearbyListener listener : listeners) {
                        listener.onNearbyInfoSearched(nearbySearchResult, msg.what);
                    }

                    return;
                case 10:
                    // Nearby upload has no result object; each listener only learns the status in
                    // what.
                    List<NearbyListener> uploadListeners = (List<NearbyListener>) msg.obj;
                    if (uploadListeners == null || uploadListeners.size() == 0) {
                        return;
                    }
                    for (NearbyListener listener : uploadListeners) {
                        listener.onNearbyInfoUploaded(msg.what);
                    }
                    return;
                case 11: {
                    // Share URL searches take the code from arg2 and the URL string from the
                    // bundle's "shareurlkey". The bundle is read before the listener null check,
                    // so it is accessed even when the message is then dropped.
                    int rCode = msg.arg2;
                    OnShareSearchListener shareListener = (OnShareSearchListener) msg.obj;
                    String urlKye = msg.getData().getString("shareurlkey");
                    if (shareListener == null) {
                        return;
                    }
                    // what picks which share callback fires: 1100 POI, 1101 location, 1102
                    // navigation, 1103 bus route, 1104 driving route and 1105 walking route. Any
                    // other value is ignored.
                    switch (msg.what) {
                        case 1100:
                            shareListener.onPoiShareUrlSearched(urlKye, rCode);
                            return;
                        case 1101:
                            shareListener.onLocationShareUrlSearched(urlKye, rCode);
                            return;
                        case 1102:
                            shareListener.onNaviShareUrlSearched(urlKye, rCode);
                            return;
                        case 1103:
                            shareListener.onBusRouteShareUrlSearched(urlKye, rCode);
                            return;
                        case 1104:
                            shareListener.onDrivingRouteShareUrlSearched(urlKye, rCode);
                            return;
                        case 1105:
                            shareListener.onWalkRouteShareUrlSearched(urlKye, rCode);
                            return;
                        default:
                            return;
                    }
                }
                case 12:
                    // Cloud search uses a holder per kind: 700 carries a page of results and 701
                    // one item's detail, both with the code in arg2. The listener inside the
                    // holder is called without a null check.
                    if (msg.what == 700) {
                        CloudResultHolder holder = (CloudResultHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        holder.listener.onCloudSearched(holder.result, msg.arg2);
                    } else if (msg.what == 701) {
                        CloudItemHolder holder = (CloudItemHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        holder.listener.onCloudItemDetailSearched(holder.result, msg.arg2);
                    }
                    return;
                case 13:
                    // Weather uses what 1301 for live conditions and 1302 for a forecast, each
                    // with its own holder type and the code from the bundle.
                    if (msg.what == 1301) {
                        LiveWeatherHolder holder = (LiveWeatherHolder) msg.obj;
                        if (holder == null) {
                            return;
                        }
                        OnWeatherSearchListener listener = holder.listener;
                        if (listener == null) {
                            return;
                        }
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            listener.onWeatherLiveSearched(holder.result, rCode);
                        }
                    } else if (msg.what == 1302) {
                        ForecastHolder weatherForeCastHolder = (ForecastHolder) msg.obj;
                        if (weatherForeCastHolder == null) {
                            return;
                        }
                        OnWeatherSearchListener weatherSearchListener = weatherForeCastHolder.listener;
                        if (weatherSearchListener == null) {
                            return;
                        }
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            weatherSearchListener.onWeatherForecastSearched(weatherForeCastHolder.result, rCode);
                        }
                    }
                    return;
                case 14: {
                    // Route POI search sends a holder in obj and the code in the bundle; what is
                    // not examined.
                    RoutePoiHolder routePoiHolder = (RoutePoiHolder) msg.obj;
                    if (routePoiHolder == null) {
                        return;
                    }
                    OnRoutePOISearchListener listener = routePoiHolder.listener;
                    if (listener == null) {
                        return;
                    }
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        int rCode = bundle.getInt("errorCode");
                        listener.onRoutePoiSearched(routePoiHolder.result, rCode);
                    }
                    return;
                }
                case 16:
                    // Distance search passes the listener directly; only what 400 is handled,
                    // reading the parcelled result and code from the bundle.
                    DistanceSearch.OnDistanceSearchListener distanceSearchListener =
                            (DistanceSearch.OnDistanceSearchListener) msg.obj;
                    if (distanceSearchListener == null) {
                        return;
                    }
                    if (msg.what == 400) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            distanceSearchListener.onDistanceSearched((DistanceResult)
                                    msg.getData().getParcelable("result"), rCode);
                        }
                    }
                    return;
                case 17:
                    // Truck routes also use what 104, which does not clash with the route
                    // category's 104 because arg1 is checked first: arg1 17 with what 104 reaches
                    // onTruckRouteSearched, while arg1 1 with what 104 reaches the ride callback.
                    OnTruckRouteSearchListener mOnTruckRouteSearchListener = (OnTruckRouteSearchListener) msg.obj;
                    if (mOnTruckRouteSearchListener == null) {
                        return;
                    }
                    if (msg.what == 104) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            mOnTruckRouteSearchListener.onTruckRouteSearched
                                    ((TruckRouteRestult) msg.getData().getParcelable("result"), rCode);
                        }
                    }
                    return;
                case 18:
                    // Driving route plans are handled only for what 105, with the result and code
                    // read from the bundle.
                    OnRoutePlanSearchListener mOnRoutePlanSearchListener = (OnRoutePlanSearchListener) msg.obj;
                    if (mOnRoutePlanSearchListener == null) {
                        return;
                    }
                    if (msg.what == 105) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            int rCode = bundle.getInt("errorCode");
                            DriveRoutePlanResult result = msg.getData().getParcelable("result");
                            // Always true here, because a null listener already returned above.
                            if (mOnRoutePlanSearchListener != null) {
                                mOnRoutePlanSearchListener.onDriveRoutePlanSearched
                                        (result, rCode);
                            }
                        }
                    }
                    return;
                // Unknown categories, including 15 and anything above 18, are ignored.
                default:
                    return;
            }
        }catch(Throwable e){
            // Any Throwable from a cast, a missing bundle or a listener callback is caught here
            // and passed to i.a with this class and method name, so it never escapes into the main
            // looper.
            i.a(e, "MessageHandler", "handleMessage");
        } finally {
            // Runs on every path, including early returns, closing the bracket opened by
            // preRunMethod.
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Carries a reverse-geocode result and its listener for arg1 2, what 201; the sender fills
     * both public fields before sending.
     */
    public static final class RegeocodeHolder {
        public RegeocodeResult result;
        public OnGeocodeSearchListener listener;
    }

    /**
     * Carries a forward-geocode result and its listener for arg1 2, what 200.
     */
    public static final class GeocodeHolder {
        public GeocodeResult result;
        public OnGeocodeSearchListener listener;
    }

    /**
     * Carries a page of POI results and its listener for arg1 6, what 600.
     */
    public static final class PoiResultHolder {
        public PoiResult result;
        public OnPoiSearchListener listener;
    }

    /**
     * Carries one POI item and its listener for arg1 6, what 602.
     */
    public static final class PoiItemHolder {
        public PoiItem result;
        public OnPoiSearchListener listener;
    }

    /**
     * Carries a route POI result and its listener for arg1 14.
     */
    public static final class RoutePoiHolder {
        public RoutePOISearchResult result;
        public OnRoutePOISearchListener listener;
    }

    /**
     * Carries a bus station result for arg1 7; the result is read only when what is 1000.
     */
    public static final class BusStationHolder {
        public BusStationResult result;
        public OnBusStationSearchListener listener;
    }

    /**
     * Carries a bus line result for arg1 3; the result is read only when what is 1000.
     */
    public static final class BusLineHolder {
        public BusLineResult result;
        public OnBusLineSearchListener listener;
    }

    /**
     * Pairs one nearby search result with every listener that should receive it, for arg1 9; a
     * null or empty list suppresses all callbacks.
     */
    public static final class NearbyHolder {
        public NearbySearchResult result;
        public List<NearbyListener> listeners;
    }

    /**
     * Carries a weather forecast result and its listener for arg1 13, what 1302.
     */
    public static final class ForecastHolder {
        public LocalWeatherForecastResult result;
        public OnWeatherSearchListener listener;
    }

    /**
     * Carries live weather conditions and their listener for arg1 13, what 1301.
     */
    public static final class LiveWeatherHolder {
        public LocalWeatherLiveResult result;
        public OnWeatherSearchListener listener;
    }

    /**
     * Carries a page of cloud search results and its listener for arg1 12, what 700; the listener
     * must be set because the handler does not check it.
     */
    public static final class CloudResultHolder {
        public CloudResult result;
        public OnCloudSearchListener listener;
    }

    /**
     * Carries one cloud item's detail and its listener for arg1 12, what 701; as with the page
     * holder, the listener is called without a null check.
     */
    public static final class CloudItemHolder {
        public CloudItemDetail result;
        public OnCloudSearchListener listener;
    }
}
