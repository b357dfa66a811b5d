/*
 * Keeps the signed-in or guest user, with its config, rights and cities, in a local database and
 * caches them in memory, then answers permission queries from the stored rights. One instance
 * holds the application context and the database helper. doLogin and doGuest replace the stored
 * user, config, rights and cities under fixed ids and reset the org map, which getOrEntityMap
 * rebuilds lazily. The rights list feeds the org lookups, the comma-joined id strings and the
 * allowView and allowQuote checks. Scene visits and area groupings are kept as single cached
 * objects in the same database.
 */
package com.belmera.p.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.serverentity.OrEntity;
import com.belmera.p.pojo.Area;
import com.belmera.p.pojo.City;
import com.belmera.p.pojo.Config;
import com.belmera.p.pojo.UserInfo;
import com.belmera.p.pojo.UserRight;
import com.belmera.p.pojo.VisitInfo;
import com.velvimex.ui.businesscomponents.db.CYPDBHelper;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoManager {
    private static UserInfoManager userManager;

    /**
     * Keeps only the application context, so the caller's activity is not retained by the
     * singleton.
     */
    public static UserInfoManager getInstance(Context context) {
        if (userManager == null) {
            userManager = new UserInfoManager(context.getApplicationContext());
        }
        return userManager;
    }

    private UserInfo user;
    private CYPDBHelper dbHelper;

    private UserInfoManager() {
    }

    private UserInfoManager(Context context) {
        dbHelper = CYPDBHelper.create(context);
    }

    public void doLogin(String jsonUser) {
        // Cleared first so that getOrEntityMap rebuilds from the new rights.
        orIdMap = null;
        // Row 1 decides the branch. With no row there is nothing to clear; with one, all four
        // tables are emptied so old cities and rights cannot mix with the new ones.
        user = dbHelper.findById(1, UserInfo.class);
        if (user == null) {
            CYPLogger.v("BaseUser", "添加了一条新的用户信息");
            save(jsonUser);
        } else {
            CYPLogger.v("BaseUser", "对已存在的某个用户信息进行更新");
            dbHelper.deleteByWhere(UserInfo.class, null);
            dbHelper.deleteByWhere(Config.class, null);
            dbHelper.deleteByWhere(UserRight.class, null);
            dbHelper.deleteByWhere(City.class, null);
            save(jsonUser);
        }
    }

    public void doGuest(Context context) {
        UserInfo jsonUser = UserInfo.createGuest(context);
        orIdMap = null;
        user = dbHelper.findById(1, UserInfo.class);
        if (user == null) {
            CYPLogger.v("BaseUser", "添加了一条新的用户信息");
            // The cache is set here because save(UserInfo) writes only to the database and leaves
            // the field alone.
            user = jsonUser;
            save(jsonUser);
        } else {
            CYPLogger.v("BaseUser", "对已存在的某个用户信息进行更新");
            dbHelper.deleteByWhere(UserInfo.class, null);
            dbHelper.deleteByWhere(Config.class, null);
            dbHelper.deleteByWhere(UserRight.class, null);
            dbHelper.deleteByWhere(City.class, null);
            user = jsonUser;
            save(jsonUser);
        }
    }

    /**
     * User and config are always stored under id 1. Any exception, such as bad JSON, a missing
     * config or null lists, is printed and swallowed. Rows saved before the failure remain, and
     * the cached user is dropped, so the next getUserInfo reads what the database holds.
     */
    public void save(String json) {
        try {
            user = JSON.parseObject(json, UserInfo.class);
            user.setId(1);
            user.getConfig().setId(1);
            dbHelper.saveBindId(user);
            dbHelper.saveBindId(user.getConfig());

            List<City> citys = user.getCitys();
            for (int i = 0; i < citys.size(); i++) {
                dbHelper.save(citys.get(i));
            }

            List<UserRight> list = user.getUserRight();
            for (int i = 0; i < list.size(); i++) {
                // Rights get ids by position, so three rights become ids 1, 2 and 3.
                list.get(i).setId(i + 1);
                dbHelper.save(list.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
            user = null;
        }
    }

    /**
     * Makes the same writes as save(String), but the parameter shadows the field. The cached user
     * is not changed, and it is not cleared on failure either.
     */
    public void save(UserInfo user) {
        try {
            user.setId(1);
            user.getConfig().setId(1);
            dbHelper.saveBindId(user);
            dbHelper.saveBindId(user.getConfig());

            List<City> citys = user.getCitys();
            for (int i = 0; i < citys.size(); i++) {
                dbHelper.save(citys.get(i));
            }

            List<UserRight> list = user.getUserRight();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setId(i + 1);
                dbHelper.save(list.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads row 1 only when nothing is cached, then reattaches the config and all rights; cities
     * are not loaded here. Returns null if no user has been stored.
     */
    public UserInfo getUserInfo() {
        if (user == null) {
            user = dbHelper.findById(1, UserInfo.class);
            if (user != null) {
                user.setConfig(dbHelper.findById(1, Config.class));
                user.setUserRight(dbHelper.findAll(UserRight.class));
            }
        }
        return user;
    }

    /**
     * Expects a stored user. With none, getUserInfo returns null and this call throws, as do the
     * rights getter and getImagPath.
     */
    public Config getConfigInfo() {
        return getUserInfo().getConfig();
    }

    public List<UserRight> getUserRightInfo() {
        return getUserInfo().getUserRight();
    }

    public String getImagPath(String url) {
        return getConfigInfo().getImgRoot() + url;
    }

    /**
     * Calls getOrEntityMap first only to fill that cache. The list keeps first-appearance order
     * with one entry per orid, so rights with orids 5, 3, 5 give 5 then 3.
     */
    public List<OrEntity> getOrEntities() {
        this.getOrEntityMap();
        List<OrEntity> orids = new ArrayList<OrEntity>();
        Map<Integer, OrEntity> oridMap = new HashMap<Integer, OrEntity>();
        List<UserRight> userRight = this.getUserRightInfo();
        OrEntity or;
        for (UserRight ur : userRight) {
            if (!oridMap.containsKey(ur.getOrid())) {
                or = new OrEntity(ur.getOrid(), ur.getOrName());
                orids.add(or);
                oridMap.put(ur.getOrid(), or);
            }
        }
        return orids;
    }

    /**
     * Joins the orids with commas, so 5 and 3 give "5,3", and no rights give an empty string. The
     * trailing comma is dropped only when something was appended.
     */
    public String getAllorids() {
        StringBuilder sb = new StringBuilder();
        for (OrEntity orEntity : this.getOrEntities()) {
            sb.append(orEntity.orId).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    //orid -> OrEntity
    private Map<Integer, OrEntity> orIdMap = null;

    /**
     * Built on the first call and rebuilt after each login or guest session, so it reflects the
     * rights read at that time.
     */
    public Map<Integer, OrEntity> getOrEntityMap() {
        if (orIdMap == null) {
            orIdMap = new HashMap<Integer, OrEntity>();
            List<UserRight> userRight = this.getUserRightInfo();
            for (UserRight right : userRight) {
                if (!orIdMap.containsKey(right.getOrid())) {
                    orIdMap.put(right.getOrid(), new OrEntity(right.getOrid(), right.getOrName()));
                }
            }
        }
        return orIdMap;
    }

    /**
     * Null when no right has that orid.
     */
    public String getOrName(int orid) {
        this.getOrEntityMap();
        return orIdMap.containsKey(orid) ? orIdMap.get(orid).orName : null;
    }

    public List<Integer> getAllOridsWithoutTheInt(int orid) {
        List<Integer> list = new ArrayList<Integer>();
        for (OrEntity orEntity : this.getOrEntities()) {
            if (orEntity.orId != orid) {
                list.add(orEntity.orId);
            }
        }
        return list;
    }

    /**
     * Only rights with modetag below 4 count, deduplicated by orid in first-seen order.
     */
    public List<OrEntity> getQuickOrids() {
        List<OrEntity> orids = new ArrayList<OrEntity>();
        OrEntity or;
        Map<Integer, OrEntity> oridMap = new HashMap<Integer, OrEntity>();
        List<UserRight> userRight = this.getUserRightInfo();
        for (UserRight ur : userRight) {
            if (ur.getModetag() < 4) {
                if (!oridMap.containsKey(ur.getOrid())) {
                    or = new OrEntity(ur.getOrid(), ur.getOrName());
                    orids.add(or);
                    oridMap.put(ur.getOrid(), or);
                }
            }
        }
        return orids;
    }

    public String getQuickAllorids() {
        StringBuilder sb = new StringBuilder();
        for (OrEntity orEntity : this.getQuickOrids()) {
            sb.append(orEntity.orId).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Counterpart of getQuickOrids for modetag exactly 4.
     */
    public List<OrEntity> getEasyOrids() {
        List<OrEntity> orids = new ArrayList<OrEntity>();
        OrEntity or;
        Map<Integer, OrEntity> oridMap = new HashMap<Integer, OrEntity>();
        List<UserRight> userRight = this.getUserRightInfo();
        for (UserRight ur : userRight) {
            if (ur.getModetag() == 4) {
                if (!oridMap.containsKey(ur.getOrid())) {
                    or = new OrEntity(ur.getOrid(), ur.getOrName());
                    orids.add(or);
                    oridMap.put(ur.getOrid(), or);
                }
            }
        }
        return orids;
    }

    public String getEasyAllorids() {
        StringBuilder sb = new StringBuilder();
        for (OrEntity orEntity : this.getEasyOrids()) {
            sb.append(orEntity.orId).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Filters a comma-separated orid list against the rights. Each token is kept, in input order
     * and as written, only if the first right with that orid passes the test chosen by isLongBid:
     * 0 needs modetag 2, 1 needs modetag 4, and any other value adds no modetag test. Opertag must
     * be 1 in every case. Example: "5,3" with rights (5, modetag 2, opertag 1) and (3, modetag 4,
     * opertag 1) gives "5" for 0 and "3" for 1.
     */
    public String getSiftOridStr(String orids_all, int isLongBid) {
        StringBuffer sb = new StringBuffer();
        List<UserRight> userRight = this.getUserRightInfo();
        String[] orid = orids_all.split(",");
        for (int i = 0; i < orid.length; i++) {
            for (UserRight user : userRight) {
                int orId;
                // An empty token, as in "5,,3", is matched as orid 0. A non-numeric token makes
                // Integer.valueOf throw, uncaught, whenever there is at least one right.
                if ("".equals(orid[i])) {
                    orId = 0;
                } else {
                    orId = Integer.valueOf(orid[i]);
                }
                if (user.getOrid() == orId) {
                    if (isLongBid == 0) {
                        if (user.getModetag() == 2 && user.getOpertag() == 1) {
                            sb.append(orid[i]).append(",");
                        }
                    } else if (isLongBid == 1) {
                        if (user.getModetag() == 4 && user.getOpertag() == 1) {
                            sb.append(orid[i]).append(",");
                        }
                    } else {
                        if (user.getOpertag() == 1) {
                            sb.append(orid[i]).append(",");
                        }
                    }
                    // Stops at the first right with this orid, so later rights for the same orid
                    // are never tested.
                    break;
                }
            }
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * A tag that does not parse counts as 0. Viewing needs a right that matches orid and modetag
     * and has opertag 1; allowQuote checks the same with opertag 2.
     */
    public boolean allowView(int orid, String AucRootTag) {
        int atag = 0;

        try {
            atag = Integer.parseInt(AucRootTag);
        } catch (Exception e) {
        }
        List<UserRight> userRight = this.getUserRightInfo();
        for (UserRight user : userRight) {
            if (user.getOrid() == orid && user.getModetag() == atag && user.getOpertag() == 1) {
                return true;
            }
        }
        return false;
    }

    public boolean allowQuote(int orid, int atag) {
        List<UserRight> userRight = this.getUserRightInfo();
        for (UserRight user : userRight) {
            if (user.getOrid() == orid && user.getModetag() == atag && user.getOpertag() == 2) {
                return true;
            }
        }
        return false;
    }

    private VisitInfo visit;

    /**
     * Only one row with id 1 is kept. The first save caches the given object. Later saves
     * overwrite row 1 and also cache the given object.
     */
    public void saveSceneInfo(VisitInfo visitInfo) {
        visit = dbHelper.findById(1, VisitInfo.class);
        if (visit == null) {
            visit = visitInfo;
            visit.setId(1);
            dbHelper.saveBindId(visit);
        } else {
            // The update targets row 1 through the where clause, not through visitInfo's own id.
            dbHelper.update(visitInfo, "id=1");
            visit = visitInfo;
        }
    }

    /**
     * Null until a scene has been saved at least once.
     */
    public VisitInfo getSceneInfo() {
        if (visit == null) {
            visit = dbHelper.findById(1, VisitInfo.class);
        }
        return visit;
    }

    /**
     * Needs a saved scene. The cached object is changed in place and then written back through the
     * update branch of saveSceneInfo; the same holds for the two methods below.
     */
    public void saveMenuVisit(int menuId, int subMenuId) {
        this.getSceneInfo();
        visit.setMenuId(menuId);
        visit.setSubMenuId(subMenuId);
        this.saveSceneInfo(visit);
    }

    public void saveAucVisit(int aucid, int carId) {
        this.getSceneInfo();
        visit.setAucId(aucid);
        visit.setCarId(carId);
        this.saveSceneInfo(visit);
    }

    public void saveCarVisit(int carId) {
        this.getSceneInfo();
        visit.setCarId(carId);
        this.saveSceneInfo(visit);
    }

    private ArrayList<Area> areas;

    /**
     * Only -1 has a named region; every other id, including 0, gets the fallback name.
     */
    public static String getAreaName(int parentId) {
        String areaName;
        switch (parentId) {
            case -1:
                areaName = "华东区";
                break;
            default:
                areaName = "未知大区";
                break;
        }

        return areaName;
    }

    /**
     * Relies on cities being sorted by parentId, so that each parent forms one run. The first
     * city always opens an area, so cities with parentId 0 at the front get one too.
     */
    public List<Area> getAreas() {
        // Rebuilt from the database on each call, and it replaces the list that getCurrentAreas
        // reads.
        areas = new ArrayList<>();
        List<City> citys = dbHelper.findAll(City.class, "parentId");
        int parentid = 0;
        Area thisArea = null;
        for (City city : citys) {
            // A new area starts whenever parentId changes, so sorted cities with parents 3, 3, 7
            // give two areas, holding two cities and one city.
            if (thisArea == null || parentid != city.getParentId()) {
                parentid = city.getParentId();
                thisArea = new Area();
                thisArea.setId(parentid);
                thisArea.setName(getAreaName(parentid));
                areas.add(thisArea);
            }
            thisArea.addCity(city);
        }
        return areas;
    }

    /**
     * Builds areas only if no earlier call has built them, so later city changes show up here only
     * after getAreas runs again. No matching area gives null.
     */
    public List<City> getCurrentAreas(int parentId) {
        List<City> citys = null;
        if (areas == null) {
            this.getAreas();
        }
        for (Area area : areas) {
            if (area.getId() == parentId) {
                citys = area.getCity();
            }
        }
        return citys;
    }
}
