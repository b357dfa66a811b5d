/*
 * Records statistics events into serialized list files and plain-text log lines on external
 * storage, using FileHelper for paths and guarded reads. The public writeFile calls hand the work
 * to ThreadPoolUtils; writeFiles then fills in the event through bindStatistics, reads the stored
 * list, appends the event and rewrites the whole file. writeFiles and writeFilesSignalr are static
 * synchronized, so they share the class lock and their read-append-rewrite cycles never
 * interleave. Once a list holds 20 entries, an upload is started through UserActionLog or
 * SignalrLog. writeFileList and writeFileListSignalr overwrite a file with a list the caller
 * supplies.
 */
package com.velvimex.ui.basecomponents.utils.file;

import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.ui.basecomponents.utils.SignalrLog;
import com.velvimex.cheyipaicommon.utils.ThreadPoolUtils;
import com.velvimex.ui.basecomponents.utils.UserActionLog;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.buryingpoint.SignalRStatistic;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * @类名 FilePutUtils
 * @包名 com.velvimex.ui.basecomponents.utils.file
 * @作用 放置文件
 */
public class FilePutUtils {
    static String TAG = "FilePutUtils";

    /**
     * Separator between the statistics time and the id in the composed statisticsId.
     */
    private static final String SPIT = "##";

    /**
     * Records a default event for user_opt on a pool thread and returns before anything is
     * written.
     */
    public static void writeFile(final String user_opt) {
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                writeFiles(user_opt, null);
            }
        });
    }
    /**
     * Appends a plain text line to the cyp_zlj_temp file instead of the serialized list, so it
     * never counts toward the 20-entry upload.
     */
    public static void writeFileNoupload(final String user_opt) {
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                writeContent(user_opt);
            }
        });
    }
    /**
     * Like writeFile(String), but keeps the caller's Statistics fields; bindStatistics still
     * overwrites the id, the user operation and the time on that same object.
     */
    public static void writeFile(final String user_opt,
                                 final Statistics statistics) {
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                writeFiles(user_opt, statistics);
            }
        });
    }

    /**
     * Cases: an empty file gets a new one-element list; a readable list gets the event appended
     * and is rewritten; unreadable content is replaced by a one-element list. A null file from
     * FileHelper drops the event without a write.
     */
    private synchronized static void writeFiles(String user_opt,
                                    Statistics mStatistics) {
        mStatistics = bindStatistics(user_opt, mStatistics);
        File file = FileHelper.getCountFile();
        if (file != null) {
            if(file.length() != 0){
                //已存储有数据的情况
                List<Statistics> statistics1 = null;
                try (FileInputStream fi = new FileInputStream(file)) {
                    ObjectInputStream si = FileHelper.openCountStream(fi, Statistics.class);
                    // Any failure here, including a class rejected by openCountStream, leaves
                    // statistics1 null and sends control to the replace branch below.
                    statistics1 = ( List<Statistics>) si.readObject();
                    fi.close();
                    si.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    CYPLogger.i(TAG, "logo:read异常---->>>>" + e.toString());
                }
                CYPLogger.i(TAG,"logo:statistics1:"+statistics1);
                if (statistics1 != null) {
                    statistics1.add(mStatistics);
                    // FileOutputStream truncates the file, so the full list is written back as one
                    // object that a single readObject call can read again.
                    try (FileOutputStream fo = new FileOutputStream(file)) {
                        ObjectOutputStream so = new ObjectOutputStream(fo);
                        so.writeObject(statistics1);
                        CYPLogger.i(TAG, "writeFil statistics to file "
                                + mStatistics);
                        fo.close();
                        so.close();
                        //保存当前的statisticsId到Sp
                        GlobalConfigHelper.getInstance().saveStatisticsId();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CYPLogger.i(TAG, "logo:write异常---->>>>" + e.toString());
                    }
                    //当统计达到20条，则调取日志上传接口
                    if(statistics1.size()>=20){
                        CYPLogger.i(TAG,"logo:统计超过20条啦！！！"+statistics1.size());
                        // Size is counted after the append, so a file holding 19 entries starts
                        // the upload on this write; it starts again on each later write while the
                        // list still holds 20 or more.
                        UserActionLog.getInstance().SendLog();
                    }
                } else {
                    //已存储数据但是读文件失败
                    write(mStatistics,file);
                }
            }else{
                //第一次存储
                write(mStatistics,file);
            }
        }
    }

    /**
     * Starts a fresh list with only this event and overwrites the file, discarding what it held;
     * it also saves the statistics id, as the append path does.
     */
    private static void write(Statistics mStatistics,File file) {
        List<Statistics> statistics = new ArrayList<Statistics>();
        statistics.add(mStatistics);
        try (FileOutputStream fo = new FileOutputStream(file)) {
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(statistics);
            CYPLogger.i(TAG, "writeFil statistics to file "
                    + mStatistics);
            fo.close();
            so.close();
            GlobalConfigHelper.getInstance().saveStatisticsId();//保存当前的statisticsId到Sp
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "logo:write异常---->>>>" + e.toString());
        }
    }
    /**
     * SignalR counterpart of write, but no statistics id is saved.
     */
    private static void writeSignalr(SignalRStatistic mStatistics,File file) {
        List<SignalRStatistic> statistics = new ArrayList<SignalRStatistic>();
        statistics.add(mStatistics);
        try (FileOutputStream fo = new FileOutputStream(file)) {
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(statistics);
            CYPLogger.i(TAG, "writeFil statistics to file "
                    + mStatistics);
            fo.close();
            so.close();
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "logo:write异常---->>>>" + e.toString());
        }
    }
    //将列表写入文件内
    public static void writeFileList(List<Statistics> statistics){
        // Replaces the file content with the given list; an empty list is still written as a
        // serialized empty list, so the file's length is not 0 afterwards.
        try (FileOutputStream fo = new FileOutputStream(FileHelper.getCountFile())) {
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(statistics);
            fo.close();
            so.close();
            CYPLogger.i(TAG, "writeFileList statistics to file success ");
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "logo:writeFileList异常---->>>>" + e.toString());
        }
    }
    //SignalR
    public static void writeFileListSignalr(List<SignalRStatistic> statistics){
        // Same as writeFileList, for the SignalR file.
        try (FileOutputStream fo = new FileOutputStream(FileHelper.getCountFileSignalr())) {
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(statistics);
            fo.close();
            so.close();
            CYPLogger.i(TAG, "writeFileList statistics to file success ");
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "logo:writeFileList异常---->>>>" + e.toString());
        }
    }

    private static Statistics bindStatistics(String user_opt,
                                             Statistics mStatistics) {
        // Defaults apply only to a newly created event; a caller's object keeps its own reffer,
        // url, product line, event type and environment.
        if (mStatistics == null) {
            mStatistics = new Statistics();
            mStatistics.setReffer("");
            mStatistics.setUrl("");
            mStatistics.setProductLine("");
            mStatistics.setEventType("1");
            mStatistics
                    .setDeploymentEnvironment("3");
        }
        // Example: statistics time T and id N give "T##N".
        mStatistics
                .setStatisticsId(GlobalConfigHelper.getInstance()
                        .getStatisticsTime()
                        + SPIT
                        + GlobalConfigHelper
                        .getInstance()
                        .getStatisticsId());
        mStatistics.setUserOpt(user_opt);
        mStatistics.setOptTime(DateUtils.getCurrentDateTime());
        return mStatistics;
    }

    public static void writeContent(String file, String content) {
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file, true)));
            writer.write(TimeUtils.getNow() + "|" + content + "\r\n");
            CYPLogger.i(TAG, "writeContent: 写日志成功");
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "writeContent: 写日志出错");
        } finally {
            // Closing the writer flushes its buffer and closes the underlying stream; without it
            // the line could stay unwritten.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public static void writeContent(String content) {
        // Builds the same name as FileHelper.COUNT_FILE_FASTACTION_NAME inside the analyse folder.
        String file = FileHelper.getCountRootPath()+"cyp_zlj_temp";
        writeContent(file,content);

    }

    //signalr
    public static void writeSignalr(SignalRStatistic mStatistics) {
        // Unlike writeFile, this runs on the calling thread, so the caller blocks for the file
        // read and write and may wait for the class lock.
        writeFilesSignalr(mStatistics);
    }

    /**
     * Same flow as writeFiles for SignalRStatistic entries, except that the event is stored as
     * given, with no bindStatistics step and no saved id.
     */
    private synchronized static void writeFilesSignalr(SignalRStatistic mStatistics) {
        File file = FileHelper.getCountFileSignalr();
        if (file != null) {
            if(file.length() != 0){
                //已存储有数据的情况
                List<SignalRStatistic> statistics1 = null;
                try (FileInputStream fi = new FileInputStream(file)) {
                    ObjectInputStream si = FileHelper.openCountStream(fi, SignalRStatistic.class);
                    statistics1 = ( List<SignalRStatistic>) si.readObject();
                    fi.close();
                    si.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    CYPLogger.i(TAG, "logo:read异常---->>>>" + e.toString());
                }
                CYPLogger.i(TAG,"logo:statistics1:"+statistics1);
                if (statistics1 != null) {
                    statistics1.add(mStatistics);
                    try (FileOutputStream fo = new FileOutputStream(file)) {
                        ObjectOutputStream so = new ObjectOutputStream(fo);
                        so.writeObject(statistics1);
                        CYPLogger.i(TAG, "writeFil statistics to file "
                                + mStatistics);
                        fo.close();
                        so.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CYPLogger.i(TAG, "logo:write异常---->>>>" + e.toString());
                    }
                    //当统计达到20条，则调取日志上传接口
                    if(statistics1.size()>=20){
                        CYPLogger.i(TAG,"logo:统计超过20条啦！！！"+statistics1.size());
                        // Same 20-entry threshold as writeFiles, counted after the append.
                        SignalrLog.getInstance().SendLogSignalr();
                    }
                } else {
                    //已存储数据但是读文件失败
                    writeSignalr(mStatistics,file);
                }
            }else{
                //第一次存储
                writeSignalr(mStatistics,file);
            }
        }
    }
}
