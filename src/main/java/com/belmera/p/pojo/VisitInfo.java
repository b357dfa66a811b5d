/*
 * Stores one visited position as five ints: its own id plus the menu, sub menu, auction and car
 * ids, each 0 until set. CYPActivity hands it to UserInfoManager through saveSceneInfo and reads
 * it back through getSceneInfo.
 */
package com.belmera.p.pojo;

/**
 * The last scene the user visited: menu, sub menu, auction and car.
 */
public class VisitInfo {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private int menuId;
    private int subMenuId;
    private int aucId;
    private int carId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(int subMenuId) {
        this.subMenuId = subMenuId;
    }

    public int getAucId() {
        return aucId;
    }

    public void setAucId(int aucId) {
        this.aucId = aucId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

}
