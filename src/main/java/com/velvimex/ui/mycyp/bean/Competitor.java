/*
 * Response entity for the official list of auction competitors, whose names arrive as a list of
 * strings in Data.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * 车易拍官方竞拍对手库返回数据
 */
public class Competitor extends CYPBaseEntity{

    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        Data = data;
    }


    /**
     * Joins the names with commas and no spaces, e.g. the list A, B, C becomes A,B,C; a null or
     * empty list yields an empty string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(Data!=null && Data.size()!=0){
            for (int i=0; i<Data.size(); i++) {
                String competitorName = Data.get(i);
                builder.append(competitorName);
                if(i<Data.size()-1){
                    builder.append(",");
                }
            }
             return builder.toString();
        }else {
            return "";
        }
       
    }
}
