/*
 * Holds a response as a tree of plain getter/setter objects. The top level has an int code, a
 * message and one data node. That data node carries two lists, banner entries and cards; each card
 * holds a list of items, and each item holds a list of sub-items. No member does anything beyond
 * storing or returning its field. Reference fields start null and int fields start at 0 until set,
 * so code walking the tree should check each level for null.
 */
package com.velvimex.ui.homepage.models.bean;

import java.util.List;

public class HomeInfoBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; getData returns the same instance that was set, so changes made
     * through it show in this object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and used without an enclosing HomeInfoBean.
     */
    public static class DataBean {
        /**
         * The lists are kept by reference, not copied: setBannerList and setCards store the
         * caller's list, and later edits to that list show through the getters.
         */
        private List<BannerListBean> bannerList;
        private List<CardsBean> cards;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<CardsBean> getCards() {
            return cards;
        }

        public void setCards(List<CardsBean> cards) {
            this.cards = cards;
        }

        /**
         * One banner entry made only of flat values, with no nested lists, unlike the card branch
         * below.
         */
        public static class BannerListBean {
            /**
             * Starts at 0 until setRowNumber runs, so a 0 here cannot tell an unset row number
             * from an explicit 0; the same holds for TagPageType.
             */
            private int RowNumber;
            private String PicPath;
            private String Url;
            private int TagPageType;
            private String Content;
            private String AppJumpUrl;

            public int getRowNumber() {
                return RowNumber;
            }

            public void setRowNumber(int RowNumber) {
                this.RowNumber = RowNumber;
            }

            public String getPicPath() {
                return PicPath;
            }

            public void setPicPath(String PicPath) {
                this.PicPath = PicPath;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getTagPageType() {
                return TagPageType;
            }

            public void setTagPageType(int TagPageType) {
                this.TagPageType = TagPageType;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getAppJumpUrl() {
                return AppJumpUrl;
            }

            public void setAppJumpUrl(String AppJumpUrl) {
                this.AppJumpUrl = AppJumpUrl;
            }
        }

        /**
         * One card: two int flags, a title string and its own list of items, making this the
         * middle level of the card branch.
         */
        public static class CardsBean {

            private int LayoutFlag;
            private String Titles;
            private int ItemsLayoutFlag;
            /**
             * Null until setItems runs; the list passed in is stored as is and shared with the
             * caller.
             */
            private List<ItemsBean> Items;

            public int getLayoutFlag() {
                return LayoutFlag;
            }

            public void setLayoutFlag(int LayoutFlag) {
                this.LayoutFlag = LayoutFlag;
            }

            public String getTitles() {
                return Titles;
            }

            public void setTitles(String Titles) {
                this.Titles = Titles;
            }

            public int getItemsLayoutFlag() {
                return ItemsLayoutFlag;
            }

            public void setItemsLayoutFlag(int ItemsLayoutFlag) {
                this.ItemsLayoutFlag = ItemsLayoutFlag;
            }

            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One item in a card, with scalar fields plus a nested list of sub-items; SubItemBean
             * is the deepest level.
             */
            public static class ItemsBean {

                private int ItemType;
                private String ItemTitle;
                /**
                 * Typed as Object, so any value can be stored here; a reader must check its
                 * runtime type before casting, because a cast to the wrong type throws
                 * ClassCastException.
                 */
                private Object ItemSubTitle;
                private String ItemImgUrl;
                private String AppJumpUrl;
                private int JumpType;
                private int WebViewType;
                /**
                 * Null until setSubItem runs, so code iterating sub-items must guard against null.
                 */
                private List<SubItemBean> SubItem;

                public int getItemType() {
                    return ItemType;
                }

                public void setItemType(int ItemType) {
                    this.ItemType = ItemType;
                }

                public String getItemTitle() {
                    return ItemTitle;
                }

                public void setItemTitle(String ItemTitle) {
                    this.ItemTitle = ItemTitle;
                }

                public Object getItemSubTitle() {
                    return ItemSubTitle;
                }

                public void setItemSubTitle(Object ItemSubTitle) {
                    this.ItemSubTitle = ItemSubTitle;
                }

                public String getItemImgUrl() {
                    return ItemImgUrl;
                }

                public void setItemImgUrl(String ItemImgUrl) {
                    this.ItemImgUrl = ItemImgUrl;
                }

                public String getAppJumpUrl() {
                    return AppJumpUrl;
                }

                public void setAppJumpUrl(String AppJumpUrl) {
                    this.AppJumpUrl = AppJumpUrl;
                }

                public int getJumpType() {
                    return JumpType;
                }

                public void setJumpType(int JumpType) {
                    this.JumpType = JumpType;
                }

                public int getWebViewType() {
                    return WebViewType;
                }

                public void setWebViewType(int WebViewType) {
                    this.WebViewType = WebViewType;
                }

                public List<SubItemBean> getSubItem() {
                    return SubItem;
                }

                public void setSubItem(List<SubItemBean> SubItem) {
                    this.SubItem = SubItem;
                }

                /**
                 * Leaf of the tree: only strings and one int, with no further nesting.
                 */
                public static class SubItemBean {

                    private String SubItemTitle;
                    private int SubItemJumpType;
                    private String SubItemAppJumpUrl;
                    private String SubItemPicUrl;
                    private String SubItemSubTitle;

                    public String getSubItemTitle() {
                        return SubItemTitle;
                    }

                    public void setSubItemTitle(String SubItemTitle) {
                        this.SubItemTitle = SubItemTitle;
                    }

                    public int getSubItemJumpType() {
                        return SubItemJumpType;
                    }

                    public void setSubItemJumpType(int SubItemJumpType) {
                        this.SubItemJumpType = SubItemJumpType;
                    }

                    public String getSubItemAppJumpUrl() {
                        return SubItemAppJumpUrl;
                    }

                    public void setSubItemAppJumpUrl(String SubItemAppJumpUrl) {
                        this.SubItemAppJumpUrl = SubItemAppJumpUrl;
                    }

                    public String getSubItemPicUrl() {
                        return SubItemPicUrl;
                    }

                    public void setSubItemPicUrl(String SubItemPicUrl) {
                        this.SubItemPicUrl = SubItemPicUrl;
                    }

                    public String getSubItemSubTitle() {
                        return SubItemSubTitle;
                    }

                    /**
                     * Assigns the field without this. because the lower-case parameter name does
                     * not shadow it; the effect is the same as the other setters.
                     */
                    public void setSubItemSubTitle(String subItemSubTitle) {
                        SubItemSubTitle = subItemSubTitle;
                    }
                }
            }
        }
    }
}
