/*
 * Row model for the tb_visit table that links a menu, submenu, auction and car with a status code.
 * The Table, Id and Property annotations map each field to a column name, and plain getters and
 * setters read and write the fields.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;

@Table(name = "tb_visit")
public class VisitInfo {

    /**
     * Mapped to "_id" as the key column.
     */
    @Id(column = "_id")
    private int id;

    @Property(column = "menuId")
    private int menuId;

    @Property(column = "aucId")
    private int aucId;

    /**
     * The field is capitalised, but its column is "carId"; the mapping follows the annotation, not
     * the field name.
     */
    @Property(column = "carId")
    private int CarId;

    @Property(column = "subMenuId")
    private int subMenuId;

    /**
     * Stored as a plain int; this class gives its values no meaning.
     */
    @Property(column = "status")
    private int status;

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

    public int getAucId() {
        return aucId;
    }

    public void setAucId(int aucId) {
        this.aucId = aucId;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    public int getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(int subMenuId) {
        this.subMenuId = subMenuId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
