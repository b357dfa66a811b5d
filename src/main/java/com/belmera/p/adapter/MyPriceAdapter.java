/*
 * Binds the user's price entries to list rows and lets each row open a price history dialog.
 * getView returns the row for a position, inflating it on first use. fillData then writes the
 * row's Holder: model, rank, offer prices, registration date, organisation, VIP icon, id, status
 * and first image. It also attaches a click listener that opens the history dialog. Rows are
 * cached per position in viewMap, so a position gets back the same view object for as long as the
 * adapter lives. changeData swaps the backing list and makes no notify call itself.
 */
package com.belmera.p.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.MyPriceInfoEntity;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.dialog.PriceHistoryDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPriceAdapter extends BaseAdapter {

    /**
     * This activity supplies the strings, the inflater, the bitmap helper, the user config and the
     * window manager used to size the history dialog.
     */
    private CYPActivity context;
    private List<MyPriceInfoEntity.MyPriceInfo> myPriceList;
    private LayoutInflater mInflater;
    /**
     * Holds one inflated row per list position, created on first request and never removed.
     * getView uses this map instead of convertView, so the rows held grow to the number of
     * distinct positions shown.
     */
    private HashMap<Integer, View> viewMap=new HashMap<Integer, View>();
    public MyPriceAdapter(CYPActivity context,List<MyPriceInfoEntity.MyPriceInfo> list){
        this.context=context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.myPriceList=list==null?new ArrayList<MyPriceInfoEntity.MyPriceInfo>():list;
        mInflater=LayoutInflater.from(context);
    }

    /**
     * Applies the same null-to-empty rule. Rows already in viewMap stay keyed by position and are
     * refilled from the new list's item at that index on their next getView.
     */
    public void changeData(List<MyPriceInfoEntity.MyPriceInfo>list){
        this.myPriceList=list==null?new ArrayList<MyPriceInfoEntity.MyPriceInfo>():list;
    }
    @Override
    public int getCount() {
        return myPriceList.size();
    }

    @Override
    public Object getItem(int position) {
        return myPriceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyPriceInfoEntity.MyPriceInfo info = myPriceList.get(position);
        final View view;
        Holder holder;
        // The first call for a position inflates the row and tags it with a new Holder. Later
        // calls for the same position take the cached row and read its Holder back from the tag.
        if(viewMap.get(position)==null){
            // With a null root, the layout_* attributes on the item layout's root element are not
            // applied at inflation.
            view = mInflater.inflate(R.layout.commonlist_myprice_item,null);
            holder = new Holder(view);
            viewMap.put(position,view);
            view.setTag(holder);
        }else{
            view = viewMap.get(position);
            holder = (Holder)view.getTag();
        }
        fillData(holder,info);
        return view;
    }
    private void fillData(Holder holder,final MyPriceInfoEntity.MyPriceInfo info){

        holder.cartitle.setText(info.getModel());
        // The rank is read as a pair of characters. The first character is kept as a suffix, and
        // the second chooses the number shown before it.
        String ironlevel;
        if(TextUtils.isEmpty(info.getRank())){
            ironlevel="";
        }else{
            ironlevel =info.getRank().substring(0,1);
        }
        // Starts as "0" so that a rank that is null or shorter than two characters falls to the
        // default branch and is shown as is. In those cases substring throws and the exception is
        // swallowed.
        String japanlevel = "0";
        try {
            japanlevel = info.getRank().substring(1, 2);
        }catch (Exception e){

        }
        // Example: rank "B3" gives ironlevel "B" and japanlevel "3", so the text is "65B". Rank
        // "B", or "B7", reaches the default branch and shows the rank unchanged.
        switch (Integer.valueOf(japanlevel)){
            case 1:
                holder.rank.setText("95"+ironlevel);
                break;
            case 2:
                holder.rank.setText("80"+ironlevel);
                break;
            case 3:
                holder.rank.setText("65"+ironlevel);
                break;
            case 4:
                holder.rank.setText("50"+ironlevel);
                break;
            case 5:
                holder.rank.setText("35"+ironlevel);
                break;
            default:
                holder.rank.setText(info.getRank());
                break;
        }

        // Tag "1" shows the local final offer and "2" the non-local one. "3" writes the bare
        // number into the label view. "4" shows both. An empty offer leaves the views as they
        // were; the non-local row is cleared unless "4" fills it.
        holder.nolocal.setText("");
        holder.nonlocalprice.setText("");
        // With a null or empty tag, none of the local views are written, so they keep what the
        // layout or this position's last fill left there.
        if(!TextUtils.isEmpty(info.getNonlocalTag())){
            if(info.getNonlocalTag().equals("1")){
                if(!TextUtils.isEmpty(info.getFinalOffer()))
                {
                    holder.local.setText(context.getString(R.string.price_finalOffer));
                    // The offer is parsed as an int and printed with the locale's grouping
                    // separator. For example, "125000" becomes "125,000" in an English locale.
                    holder.localprice.setText(String.format("%,d",Integer.parseInt(info.getFinalOffer())));
                }
            }else if(info.getNonlocalTag().equals("2")){
                if(!TextUtils.isEmpty(info.getFinalOfferNonlocal()))
                {
                    // setText with a resource id makes the TextView resolve the same string that
                    // context.getString would return.
                    holder.local.setText(R.string.price_finalOffernonlocal);
                    holder.localprice.setText(String.format("%,d",Integer.parseInt(info.getFinalOfferNonlocal())));
                }
            }else if(info.getNonlocalTag().equals("3")){
                if(!TextUtils.isEmpty(info.getFinalOffer())){
                    holder.local.setText(String.format("%,d", Integer.parseInt(info.getFinalOffer())));
                }

            }else if(info.getNonlocalTag().equals("4")){
                if(!TextUtils.isEmpty(info.getFinalOffer())&&!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
                    holder.local.setText(context.getString(R.string.price_finalOffer));
                    holder.localprice.setText(String.format("%,d", Integer.parseInt(info.getFinalOffer())));
                    holder.nolocal.setText(R.string.price_finalOffernonlocal);
                    holder.nonlocalprice.setText(String.format("%,d",Integer.parseInt(info.getFinalOfferNonlocal())));
                }else{
                    // This branch is reached only when the two offers are not both present, so at
                    // most one of the next two blocks runs. Whichever offer is non-empty goes into
                    // the local pair.
                    if(!TextUtils.isEmpty(info.getFinalOffer())){
                        holder.local.setText(context.getString(R.string.price_finalOffer));
                        holder.localprice.setText(String.format("%,d", Integer.parseInt(info.getFinalOffer())));
                    }
                    if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
                        holder.local.setText(R.string.price_finalOffernonlocal);
                        holder.localprice.setText(String.format("%,d",Integer.parseInt(info.getFinalOfferNonlocal())));
                    }
                }
            }
        }

        holder.regdata.setText(info.getRegDate());
        holder.rootidandlicense.setText(info.getOrgName());
        // The icon is set only when VIPSource is "1" and gearStatus is 1 or 2. A non-VIP item has
        // the background cleared; a VIP item with another gearStatus leaves it untouched.
        if("1".equals(info.getVIPSource())){
            if(info.getGearStatus() == 1){
                holder.stateicon.setBackgroundResource(R.drawable.icon_v);
            }else if (info.getGearStatus() == 2){
                holder.stateicon.setBackgroundResource(R.drawable.icon_v_white);
            }
        }else{
            holder.stateicon.setBackgroundResource(0);
        }

        // The "ID" label and the id value are written only when the id's string form is non-empty.
        if(!TextUtils.isEmpty(String.valueOf(info.getId())))
        {
            holder.city.setText("ID");
            holder.id.setText(String.valueOf(info.getId()));
        }

        //状态
        switch (Integer.valueOf(info.getStatus())){
            case 1:
                holder.state.setText(context.getString(R.string.status1));
                break;
            case 2:
                holder.state.setText(context.getString(R.string.status2));
                break;
            case 3:
                holder.state.setText(context.getString(R.string.status3));
                break;
            case 4:
                holder.state.setText(context.getString(R.string.status4));
                break;
            case 5:
                holder.state.setText(context.getString(R.string.status5));
                break;
            case 6:
                holder.state.setText(context.getString(R.string.status6));
                break;
            case 7:
                holder.state.setText(context.getString(R.string.status7));
                break;
            case 8:
                holder.state.setText(context.getString(R.string.status8));
                break;
            case 9:
                holder.state.setText(context.getString(R.string.status9));
                break;
        }


        /**绑定图片*/
        CYPBitmapHelper mBitmapHelper=CYPBitmapHelper.create(context);
        mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
        // The image address is the configured image root followed directly by the item's
        // first-image path; this code adds no separator between them.
        mBitmapHelper.display(holder.firstimg,
                UserInfoManager.getInstance(context).getConfigInfo().getImgRoot()
                        + info.getCarFirstImg());


        /**历史价格*/
        holder.hostory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is given the captured item's id, model and nonlocal tag.
                Dialog dialog=new PriceHistoryDialog(context,info.getId(),info.getModel(),info.getNonlocalTag());
                dialog.show();
                WindowManager m = context.getWindowManager();
                Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = (int) (d.getWidth() * 0.85);    //宽度为屏幕宽度的0.85
                dialog.getWindow().setAttributes(p);     //设置生效
            }
        });
    }


    /**
     * Looks up the row's child views once, when the row is inflated, so fillData writes through
     * these fields without repeated findViewById calls.
     */
    class Holder{
        ImageView firstimg;
        ImageView usericon;
        TextView cartitle;
        TextView local;
        TextView localprice;
        TextView nolocal;
        TextView nonlocalprice;
        TextView rank;
        TextView regdata;
        TextView rootidandlicense;
        TextView city;
        TextView id;
        ImageView stateicon;
        TextView state;
        TextView price;
        TextView dealtdata;
        TextView hostory;

        public Holder(View root){
            this.firstimg=(ImageView)root.findViewById(R.id.myprice_iv_firstimg);
            this.usericon=(ImageView)root.findViewById(R.id.myprice_iv_usericon);
            this.cartitle=(TextView)root.findViewById(R.id.myprice_tv_cartitle);
            this.local=(TextView)root.findViewById(R.id.myprice_tv_local);
            this.localprice=(TextView)root.findViewById(R.id.myprice_tv_localprice);
            this.nolocal=(TextView)root.findViewById(R.id.myprice_tv_nolocal);
            this.nonlocalprice=(TextView)root.findViewById(R.id.myprice_tv_nonlocalprice);
            this.rank=(TextView)root.findViewById(R.id.myprice_tv_rank);
            this.regdata=(TextView)root.findViewById(R.id.myprice_tv_regdata);
            this.rootidandlicense=(TextView)root.findViewById(R.id.myprice_tv_rootidandlicense);
            this.city=(TextView)root.findViewById(R.id.myprice_tv_city);
            this.id=(TextView)root.findViewById(R.id.myprice_tv_id);
            this.stateicon=(ImageView)root.findViewById(R.id.myprice_iv_stateicon);
            this.state=(TextView)root.findViewById(R.id.myprice_tv_state);
            this.hostory = (TextView)root.findViewById(R.id.myprice_tv_hostory);
        }
    }
}
