/*
 * Changes the account password. It checks the old, new and repeated entries locally, sends them in
 * a GET request, and reports the outcome. The view is inflated and wired in the constructor but
 * attached only in onCreate. Network callbacks never touch the UI directly; they post a Message
 * whose what code the Handler turns into toasts: 1 for a parsed reply, 4 for the offline marker, 5
 * for failure. The Handler first closes the activity's managed dialog 0 that save showed. The
 * context must be an Activity, and a MainActivity for the refresh after success.
 */
package com.belmera.p.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.MainActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 修改密码Dialog
 */
public class FixPasswordDialog extends Dialog{

    private ProgressDialog progressDialog;
    private Context context;
    private View view;
    private EditText start_password;
    private EditText new_password;
    private EditText input_again;
    /**
     * A Handler built without a Looper binds to the constructing thread, so the dialog must be
     * created on the main thread for handleMessage to update the UI.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ((Activity)context).dismissDialog(0);
            JSONObject obj;
            switch (msg.what) {
                case 1:
                    //请求成功
                    obj=(JSONObject) msg.obj;
                    Toast.makeText(context, obj.getString("ResMsg"), Toast.LENGTH_SHORT).show();
                    // Only ResId 0 closes the dialog and refreshes the activity; any other code
                    // leaves it open with the server message shown.
                    if(obj.getIntValue("ResId") == 0){
                        dismiss();
                        ((MainActivity)context).refreshData();
                    }
                    break;
                case 4:
                    Toast.makeText(context, context.getString(R.string.fix_password_warning), Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };


    public FixPasswordDialog(Context context) {
        super(context, R.style.PriceHistory);
        this.context=context;
        LayoutInflater mInflater=LayoutInflater.from(context);
        view=mInflater.inflate(R.layout.fix_password, null);
        init();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
    }


    /**
     * 初始化界面
     */
    private void init()
    {
        start_password=(EditText) view.findViewById(R.id.et_start_password);
        new_password=(EditText) view.findViewById(R.id.et_new_password);
        input_again=(EditText) view.findViewById(R.id.et_input_again);
        view.findViewById(R.id.save).setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * 保存修改
     */
    public void save()
    {
        String oldPass=start_password.getText().toString();
        String newPass=new_password.getText().toString();
        final String newPass2=input_again.getText().toString();
        // Trimming is used only for the empty checks; the untrimmed strings are matched, compared
        // and sent.
        if(oldPass.trim().length()==0){
            Toast.makeText(context, "原始密码不能为空", Toast.LENGTH_SHORT).show();
        }else if(newPass.trim().length()==0){
            Toast.makeText(context, "新密码不能为空", Toast.LENGTH_SHORT).show();
        }else {
            // Requires 6 to 20 letters or digits, not all digits and not all letters: "abc123"
            // passes, while "123456", "abcdef" and "abc_12" fail.
            Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
            Matcher m = p.matcher(newPass);
            if(!m.matches())
            {
                Toast.makeText(context, context.getString(R.string.error_password_warning), Toast.LENGTH_SHORT).show();
            }else if(!newPass.equals(newPass2)){
                Toast.makeText(context, "新密码校验不一致", Toast.LENGTH_SHORT).show();
            }else {
                ((Activity)context).showDialog(0);
                CYPHttpHelper http=new CYPHttpHelper();
                http.configCharset("UTF-8");
                String url=URLBuilder.buildURL(context, new URLBuilder.PasswordEntity(oldPass, newPass));
                http.get(url, new AjaxCallBack<String>() {

                    @Override
                    public void onSuccess(String json) {
                        Log.i("JSON_DATA", json);
                        Message msg=Message.obtain();
                        try {
                            JSONObject obj=JSONObject.parseObject(json);
                            msg.what=1;
                            msg.obj=obj;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A reply that fastjson cannot parse becomes code 4 when it is exactly
                            // the offline marker, and code 5 otherwise.
                            if(onLineDown(json))
                                msg.what=4;
                            else
                                msg.what=5;
                        }
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure(Throwable t, String strMsg) {
                        Message msg=Message.obtain();
                        msg.what=5;
                        handler.sendMessage(msg);
                    }
                });
            }
        }
    }
    /**
     * 判断服务器是否返回下线标记
     */
    public boolean onLineDown(String json)
    {
        // A null reply becomes an empty string, so the comparison returns false instead of
        // throwing.
        return "-10100".equals(json==null?"":json);
    }
    protected Dialog onCreateDialog(int id)
    {

        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("保存中..");
        return progressDialog;
    }

}
