/*
 * Holds a detailed breakdown: a status trio and a DataBean with a TotalCount and a list of
 * ItemsBean groups. Each group carries one Models, Cc and Color combination with an Amount and a
 * DetailGather list of single records. Data flows top-down: callers read getData(), then
 * getItems(), then each item's getDetailGather(). Most figures, prices, mileage and dates among
 * them, arrive as strings, so any arithmetic needs parsing and a guard for empty or padded text.
 * No field is derived from another inside this class, so counts and list sizes can disagree and
 * must be checked by the caller.
 */
package com.velvimex.ui.servicehall.models.bean;

import java.util.List;

public class NumberSummaryDetailBean {

    /**
     * StatusCode : 0
     * StateDescription : 请求成功
     * resultCode : 0
     * Data : {"TotalCount":19,"Items":[{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff0ba369","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-05-24","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"7.58","UsedPrice":"6.01","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff175bf9","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-10-26","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"9","UsedPrice":"5.1","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff175bf9","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-08-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"3.96","UsedPrice":"6.38","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ffea1c06","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-05-29","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"14.3","UsedPrice":"4.35","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ffea1c06","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-07-07","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"4.59","UsedPrice":"6.17","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-05-18","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"8.62","UsedPrice":"8.5","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-08-04","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10.85","UsedPrice":"4.75","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":3,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-09-11","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"25.47","UsedPrice":"3.28","SoldDate":"","IsOnSales":true},{"RegDate":"2014-09-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"6.74","UsedPrice":"6.53","SoldDate":"","IsOnSales":true},{"RegDate":"2014-12-25","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10.29","UsedPrice":"6.28","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-01-22","BusinessName":"秒易车","StorePeriod":0,"Mileage":"2.72","UsedPrice":"7.06","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-07-28","BusinessName":" 产品组测试","StorePeriod":0,"Mileage":"2.83","UsedPrice":"6.65","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-09-28","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.88","UsedPrice":"7.15","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":2,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-12-11","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"9.8","UsedPrice":"6.15","SoldDate":"","IsOnSales":true},{"RegDate":"2016-06-15","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10","UsedPrice":"5.99","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-12-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"3.74","UsedPrice":"8.76","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-05-26","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.55","UsedPrice":"9.04","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-09-23","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.23","UsedPrice":"8.76","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2017-03-14","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"0.79","UsedPrice":"11.06","SoldDate":"","IsOnSales":true}]}]}
     */

    private String StatusCode;
    private String StateDescription;
    /**
     * As in NumberSummaryBean, resultCode is an int while StatusCode is a String; both are 0 in
     * the sample.
     */
    private int resultCode;
    /**
     * Data is a single object here, not a list as in NumberSummaryBean, and stays null if nothing
     * sets it.
     */
    private DataBean Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Pairs a TotalCount with the Items list; TotalCount is stored as received, not computed from
     * Items.
     */
    public static class DataBean {
        /**
         * TotalCount : 19
         * Items : [{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff0ba369","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-05-24","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"7.58","UsedPrice":"6.01","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff175bf9","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-10-26","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"9","UsedPrice":"5.1","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ff175bf9","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-08-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"3.96","UsedPrice":"6.38","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ffea1c06","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-05-29","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"14.3","UsedPrice":"4.35","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 两厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#ffea1c06","IsMaster":false,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-07-07","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"4.59","UsedPrice":"6.17","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-05-18","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"8.62","UsedPrice":"8.5","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-08-04","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10.85","UsedPrice":"4.75","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2014款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":3,"NewCarPrice":"11660 ","DetailGather":[{"RegDate":"2014-09-11","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"25.47","UsedPrice":"3.28","SoldDate":"","IsOnSales":true},{"RegDate":"2014-09-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"6.74","UsedPrice":"6.53","SoldDate":"","IsOnSales":true},{"RegDate":"2014-12-25","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10.29","UsedPrice":"6.28","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-01-22","BusinessName":"秒易车","StorePeriod":0,"Mileage":"2.72","UsedPrice":"7.06","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-07-28","BusinessName":" 产品组测试","StorePeriod":0,"Mileage":"2.83","UsedPrice":"6.65","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2016-09-28","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.88","UsedPrice":"7.15","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2015款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":2,"NewCarPrice":"12174 ","DetailGather":[{"RegDate":"2015-12-11","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"9.8","UsedPrice":"6.15","SoldDate":"","IsOnSales":true},{"RegDate":"2016-06-15","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"10","UsedPrice":"5.99","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-12-12","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"3.74","UsedPrice":"8.76","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-05-26","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.55","UsedPrice":"9.04","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2016-09-23","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"1.23","UsedPrice":"8.76","SoldDate":"","IsOnSales":true}]},{"Models":"福克斯 三厢 2016款 1.6L 自动舒适型","Cc":"1.6","Color":"#fff9cd13","IsMaster":true,"Amount":1,"NewCarPrice":"13914 ","DetailGather":[{"RegDate":"2017-03-14","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"0.79","UsedPrice":"11.06","SoldDate":"","IsOnSales":true}]}]
         */

        private int TotalCount;
        /**
         * In the sample TotalCount is 19 while Items holds 16 entries: fourteen with Amount 1, one
         * with 3 and one with 2, so 14 + 3 + 2 = 19. There TotalCount matches the sum of Amount
         * rather than Items.size(), so don't use the list length as that count.
         */
        private List<ItemsBean> Items;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Groups records that share Models, Cc, Color and IsMaster, but groups are not unique by
         * those fields: the second and third sample items have the same Models and the same Color.
         */
        public static class ItemsBean {
            /**
             * Models : 福克斯 两厢 2015款 1.6L 自动舒适型
             * Cc : 1.6
             * Color : #ff0ba369
             * IsMaster : false
             * Amount : 1
             * NewCarPrice : 12174
             * DetailGather : [{"RegDate":"2015-05-24","BusinessName":"汽车之家","StorePeriod":0,"Mileage":"7.58","UsedPrice":"6.01","SoldDate":"","IsOnSales":true}]
             */

            private String Models;
            /**
             * Cc is a string such as "1.6", not a number; parse it before comparing or sorting
             * numerically.
             */
            private String Cc;
            /**
             * Color uses the same text form as NumberSummaryBean. In both samples "#fff9cd13"
             * appears on every item with IsMaster true and on none with IsMaster false.
             */
            private String Color;
            /**
             * In the sample the five items with IsMaster false come first, followed by the eleven
             * with IsMaster true; nothing here sorts them.
             */
            private boolean IsMaster;
            /**
             * Amount matches DetailGather's length in the sample (three records for Amount 3, two
             * for Amount 2), but nothing here keeps them equal, so iterate DetailGather rather
             * than using Amount as a loop bound.
             */
            private int Amount;
            /**
             * NewCarPrice is text with a trailing space in the sample, e.g. "12174 ".
             * Integer.parseInt on that throws NumberFormatException unless it is trimmed first.
             */
            private String NewCarPrice;
            /**
             * One element per record in this group; sample items hold one to three.
             */
            private List<DetailGatherBean> DetailGather;

            public String getModels() {
                return Models;
            }

            public void setModels(String Models) {
                this.Models = Models;
            }

            public String getCc() {
                return Cc;
            }

            public void setCc(String Cc) {
                this.Cc = Cc;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            /**
             * The accessor is isIsMaster, built from the field name IsMaster.
             */
            public boolean isIsMaster() {
                return IsMaster;
            }

            public void setIsMaster(boolean IsMaster) {
                this.IsMaster = IsMaster;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public String getNewCarPrice() {
                return NewCarPrice;
            }

            public void setNewCarPrice(String NewCarPrice) {
                this.NewCarPrice = NewCarPrice;
            }

            public List<DetailGatherBean> getDetailGather() {
                return DetailGather;
            }

            public void setDetailGather(List<DetailGatherBean> DetailGather) {
                this.DetailGather = DetailGather;
            }

            /**
             * One record: dates, mileage and price as strings, StorePeriod as an int and IsOnSales
             * as a boolean. Every sample element has SoldDate "" with IsOnSales true, so treat an
             * empty SoldDate as no date rather than parsing it.
             */
            public static class DetailGatherBean {
                /**
                 * RegDate : 2015-05-24
                 * BusinessName : 汽车之家
                 * StorePeriod : 0
                 * Mileage : 7.58
                 * UsedPrice : 6.01
                 * SoldDate :
                 * IsOnSales : true
                 */

                private String RegDate;
                /**
                 * BusinessName is free text and can carry a leading space, as one sample value
                 * does, so trim it before comparing or grouping by it.
                 */
                private String BusinessName;
                /**
                 * StorePeriod is an int and is 0 in every sample element.
                 */
                private int StorePeriod;
                /**
                 * Mileage is text in both decimal and whole forms, e.g. "7.58" and "10".
                 * Double.parseDouble reads both, while Integer.parseInt fails on "7.58".
                 */
                private String Mileage;
                /**
                 * UsedPrice is also text, e.g. "6.01", so parse it as a decimal.
                 */
                private String UsedPrice;
                private String SoldDate;
                private boolean IsOnSales;

                /**
                 * RegDate is a yyyy-MM-dd string such as "2015-05-24" in the sample. Items are not
                 * ordered by it: one sample item has 2016-12-12 and the next has 2016-05-26.
                 */
                public String getRegDate() {
                    return RegDate;
                }

                public void setRegDate(String RegDate) {
                    this.RegDate = RegDate;
                }

                public String getBusinessName() {
                    return BusinessName;
                }

                public void setBusinessName(String BusinessName) {
                    this.BusinessName = BusinessName;
                }

                public int getStorePeriod() {
                    return StorePeriod;
                }

                public void setStorePeriod(int StorePeriod) {
                    this.StorePeriod = StorePeriod;
                }

                public String getMileage() {
                    return Mileage;
                }

                public void setMileage(String Mileage) {
                    this.Mileage = Mileage;
                }

                public String getUsedPrice() {
                    return UsedPrice;
                }

                public void setUsedPrice(String UsedPrice) {
                    this.UsedPrice = UsedPrice;
                }

                public String getSoldDate() {
                    return SoldDate;
                }

                public void setSoldDate(String SoldDate) {
                    this.SoldDate = SoldDate;
                }

                /**
                 * The accessor is isIsOnSales, built from the field name IsOnSales.
                 */
                public boolean isIsOnSales() {
                    return IsOnSales;
                }

                public void setIsOnSales(boolean IsOnSales) {
                    this.IsOnSales = IsOnSales;
                }
            }
        }
    }
}
