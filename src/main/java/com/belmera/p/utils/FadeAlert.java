/*
 * Shows a short Toast for a pushed ProductInfo according to its message type, and some types are
 * shown only when the car belongs to the signed-in user. isMy decides ownership by comparing the
 * user's business ID with the car's two tag fields. show posts the Toast to the main looper, so
 * makeText can run on any thread. A type 4 message for the user's own car also sends a broadcast
 * and sets a static flag.
 */
package com.belmera.p.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.zAPI.push.Actions;

public class FadeAlert
{
    public static int REDDOT_ADD_CAR_REAL=0;
    public static int REDDOT_ADD_CAR_LONG=0;
    /**
     * Set to 1 when the user's own car gets a type 4 message; nothing in this class resets it.
     */
    public static int REDDOT_YICHENGJIAO=0;
    public static void makeText(final Context context, ProductInfo car)
    {
       // Any message type other than 1 to 4 shows nothing.
       switch (car.getMessageType())
       {
               case 1:
                   show(context,String.format(context.getString(R.string.fade_shoupai), car.getModel()));
                   break;
           case 2:
               if(isMy(context,car))
               {
                   show(context,String.format(context.getString(R.string.fade_zaipai), car.getModel()));
               }
               else
               {
                   show(context,String.format(context.getString(R.string.fade_zaipai), car.getModel()));
               }
                   break;
               case 3:
                   // Type 3 is shown only for the user's own car; for other users it is silent.
                   if(isMy(context,car))
                   {
                       show(context,context.getString(R.string.fade_liupai));
                   }
                   break;
               case 4:
                   if(isMy(context,car))
                   {
                       Intent intent=new Intent();
                       // The broadcast goes out before the Toast is queued, and the static flag is
                       // set last.
                       intent.setAction(Actions.ACTION_RED);
                       context.sendBroadcast(intent);
                       show(context,context.getString(R.string.fade_chengjiao));
                       REDDOT_YICHENGJIAO=1;
                   }
                   break;
       }
    }

    /**
     * Posts the Toast to the main looper, so it can be called from a thread that has no looper.
     */
    public static void show(final Context context,final String message)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });



    }
    /**
     * A business ID of 0 never matches, even if a tag is 0. Example: busid 57, wintag 12 and
     * wintagnonlocal 57 give true through the second comparison.
     */
    public static boolean isMy(Context context,ProductInfo car)
    {
        boolean ismy=false;
        int busid=UserInfoManager.getInstance(context).getUserInfo().getBusID();
        if(busid!=0)
        {
            int ownid=car.getWintag();
            int ownid2=car.getWintagnonlocal();
            if((busid==ownid)||(busid==ownid2))
            {
                ismy=true;
            }
        }
        return ismy;
    }
}
