/*
 * Static helpers for reading text files, copying streams, files and directory trees, deleting
 * trees, truncating files, walking directories through a callback, and creating and extracting zip
 * archives. copy is the shared byte loop: copyDirOrFile, both zip methods and unzip move their
 * data through it, and closeQuietly releases streams in finally blocks. zip walks each root with
 * traverse, whose TraverseCallback adds one entry per regular file; the variant taking a target
 * file writes to a ".tmp" name and renames it only after success. unzip writes each entry below
 * the target directory and rejects entries whose canonical path falls outside it.
 */
package com.lanvitor.android.hades;

import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 文件工具
 * <p>
 * <p>Your buddy in files</p>
 */
final class FileUtil {

    /**
     * 默认缓冲区大小
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    /**
     * 默认UTF-8字符集
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The system line separator string. Gets the system property "line.separator"
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * 读取文件所有文本
     * <p>
     * <c>自行控制字符集</c>
     *
     * @param file 待读取文件
     * @param cs   字符集，设置为{@code null}为{@code UTF_8}
     * @return 文件所有文本
     */
    public static String readAll(File file, Charset cs) {
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = new FileInputStream(file);
            // available() only sizes the StringBuilder; an empty file or a stream reporting 0
            // falls back to 4096 chars, and the loop below reads to end of file whatever this hint
            // says.
            int len = in.available();
            if (len <= 0)
                len = DEFAULT_BUFFER_SIZE;
            // A null charset means UTF-8.
            if (cs == null)
                cs = UTF_8;
            reader = new BufferedReader(new InputStreamReader(in, cs));
            StringBuilder sb = new StringBuilder(len);// 初始化空间
            int n;
            char[] buf = new char[1024];
            while ((n = reader.read(buf)) >= 0) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } catch (IOException e) {
            // Any IOException, including a missing file, yields null instead of an exception, so
            // callers must check for null.
            return null;
        } finally {
            // Closing the reader also closes the wrapped stream; the stream is closed directly
            // only when the reader was never built.
            if (reader != null)
                closeQuietly(reader);
            else
                closeQuietly(in);
        }
    }

    /**
     * 文件拷贝
     * <p>
     * <c>使用InputSteam/OutputStream</c>
     *
     * @param from    输入流
     * @param to      输出流
     * @param skipVal 跳过的字节数
     * @param val     最多拷贝的字节数
     * @return 拷贝的字节数
     * @throws IOException 读/写错误
     */
    public static long copy(InputStream from, OutputStream to, long skipVal, long val) throws IOException {
        if (skipVal > 0) {
            long skipped;
            // skip may return 0 before the count is used up, for example at end of input; the loop
            // then stops without error and copying starts wherever the stream stands.
            while (skipVal > 0 && (skipped = from.skip(skipVal)) > 0)
                skipVal -= skipped;
        }
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        long total = 0, n;
        // val caps the bytes copied: each read asks for at most min(4096, val - total), so val
        // 10000 gives requests of 4096, 4096 and 1808. Callers pass Long.MAX_VALUE to copy until
        // end of stream. The int cast is bounded by the buffer length.
        while (val - total > 0) {
            n = from.read(buf, 0, (int) Math.min((long) buf.length, val - total));
            if (-1 == n)
                break;
            to.write(buf, 0, (int) n);
            total += n;
        }
        // The output is flushed, but neither stream is closed; closing stays with the caller.
        to.flush();
        return total;
    }

    /**
     * 增强型Closeable.close
     * <p>
     * <d>无论如何不抛异常</d>
     *
     * @param s 待关闭IO流
     * @param <T>
     * @return 关闭成功或为{@code null}时返回{@code null}, 关闭失败时返回原对象
     */
    public static <T extends Closeable> T closeQuietly(T s) {
        // Any Throwable from close is swallowed; the return value carries the outcome: null after
        // a successful close or for null input, the same object when close failed.
        if (s != null) {
            try {
                s.close();
                s = null;
            } catch (Throwable e) {
            }
        }
        return s;
    }

    /**
     * 获取文件名称
     *
     * @param path 文件/url路径
     * @return 文件名称
     */
    public static String getName(String path) {
        // Keeps the text after the last '/': "a/b/c.txt" gives "c.txt", a path without '/' comes
        // back unchanged, and one ending in '/' gives "".
        int index = path.lastIndexOf('/');
        if (index >= 0)
            path = path.substring(index + 1);
        return path;
    }

    /**
     * 路径转换
     * <p>
     * 将..和.转换为绝对路径
     *
     * @param base 当前根路径
     * @param url  路径
     * @return 绝对路径
     */
    public static String relativeToAbsolutePath(String base, String url) {
        // base is treated as a file path and its last segment is dropped, so it must contain '/',
        // or substring gets -1 and throws. Each "../" recurses and drops one more segment: base
        // "/a/b/c.html" with "../d.png" gives "/a/d.png", and "./x" gives "/a/b/x".
        base = base.substring(0, base.lastIndexOf('/'));
        if (url.startsWith("./"))
            return base + url.substring(1);
        if (url.startsWith("../"))
            return relativeToAbsolutePath(base, url.substring(3));
        return base + "/" + url;
    }

    /**
     * 创建目录
     *
     * @param dir 目录
     * @return {@code true} 成功
     */
    public static boolean createDirectory(File dir) {
        // An existing plain file at dir gives false; mkdirs also creates missing parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 文件/目录拷贝
     * <p>
     * <c>使用InputSteam/OutputStream</c>
     *
     * @param source 源文件/目录
     * @param to     目标文件/目录
     * @return {@code true} 成功
     * @throws NotFileAndDirectoryException source不为文件和目录时
     */
    public static boolean copyDirOrFile(File source, File to) {
        // An existing target is never overwritten; the call returns false instead.
        if (!source.exists() || to.exists())
            return false;
        if (source.isFile()) {
            OutputStream os = null;
            InputStream in = null;
            try {
                os = new FileOutputStream(to);
                in = new FileInputStream(source);
                copy(in, os, 0, Long.MAX_VALUE);
                // Closing explicitly on the success path turns a failing close into false; the
                // finally closes quietly again for the failure path.
                os.close();
                in.close();
            } catch (IOException e) {
                return false;
            } finally {
                closeQuietly(os);
                closeQuietly(in);
            }
            return true;
        } else if (source.isDirectory()) {
            if (!createDirectory(to))
                return false;//创建目录
            // Children are copied one by one, and the first failure returns false at once, leaving
            // whatever was already copied in place.
            String[] ls = source.list();
            File src, dst;
            if (ls != null && ls.length != 0) {//以防list()空指针异常
                for (String f : ls) {
                    src = new File(source, f);
                    dst = new File(to, f);
                    if (!copyDirOrFile(src, dst))
                        return false;//复制错误
                }
            }
        } else
            throw new NotFileAndDirectoryException(source);
        return true;
    }

    /**
     * 异常, 不为文件和目录<br><c>必须是一种</c>
     */
    public static class NotFileAndDirectoryException extends RuntimeException {

        private static final long serialVersionUID = -3201440538448253241L;

        public NotFileAndDirectoryException(File f) {
            // The message names the absolute path of the rejected file.
            super(f.getAbsolutePath() + ": is not a file nor a directory");
        }
    }

    /**
     * 删除所有文件目录
     *
     * @param file 文件/目录
     * @return {@code true} 成功
     * @throws NotFileAndDirectoryException {@code File.isFile() && File.isDirectory() == false}
     */
    public static boolean deleteAll(File file) {
        // A missing path counts as already deleted.
        if (!file.exists())
            return true;
        else if (file.isFile())
            return file.delete();
        else if (!file.isDirectory())
            throw new NotFileAndDirectoryException(file);
        File[] files = file.listFiles();
        if (files == null || files.length == 0)
            return file.delete();
        // Every child is attempted even after one fails, and b remembers any failure; the
        // directory delete is evaluated before b, so it is tried as well, and it fails while
        // children remain.
        boolean b = true;
        for (File f : files)
            if (!deleteAll(f))
                b = false;
        return file.delete() && b;
    }

    /**
     * 文件裁剪
     * <p>
     * <d>读取多少则保存多少</d>
     *
     * @param file 文件
     * @param len  输出长度
     * @return {@code true} 成功
     */
    public static boolean truncate(File file, long len) {
        FileChannel fc = null;
        try {
            // Append mode keeps the existing bytes when the stream opens, since a non-append
            // FileOutputStream would empty the file first; a missing file is created.
            // FileChannel.truncate only shortens, so a len at or above the current size leaves the
            // file as it is.
            fc = new FileOutputStream(file, true).getChannel();
            fc.truncate(len);
            fc.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(fc);
        }
    }

    /**
     * 遍历目录
     *
     * @param root     目录
     * @param callback 回掉
     * @return 文件时为回调结果; 目录无法列出时为{@code true}, 其余为{@code false}
     */
    public static boolean traverse(File root, TraverseCallback<File> callback) {
        // For a file, the callback's answer is returned. For a directory, the callback runs on the
        // directory first, and true there skips its children while the call still returns false. A
        // child call returning true ends the loop over that directory's remaining entries, and the
        // directory call again returns false; an unlistable directory returns true, which ends its
        // parent's loop.
        if (root.isFile())
            return callback.process(root);
        else if (root.isDirectory()) {
            if (callback.process(root))
                return false;
            File[] files = root.listFiles();
            if (files == null)
                return true;
            for (File f : files)
                if (traverse(f, callback))
                    break;
        }
        return false;
    }

    /**
     * 压缩文件/目录
     *
     * @param zipFile 目标zip文件, {@code null}则默认生成文件夹同路径zip, or tmp
     * @param files   文件/目录数组
     * @return zip文件
     * @throws IOException IO错误
     */
    public static File zip(File zipFile, File... files) throws IOException {
        if (files.length == 0)
            throw new IllegalArgumentException("file list is empty");
        // By default one input "x" gives "x.zip.tmp" beside it, and several inputs give
        // "archives-<millis>.zip.tmp" beside the first; a given name without ".tmp" has it
        // appended.
        if (zipFile == null) {
            if (files.length == 1)
                zipFile = new File(files[0].getParent(), files[0].getName() + ".zip.tmp");
            else zipFile = new File(files[0].getParent(), "archives-" + System.currentTimeMillis() + ".zip.tmp");
        } else if (!zipFile.getName().endsWith(".tmp"))
            zipFile = new File(zipFile.getAbsolutePath() + ".tmp");
        OutputStream out = new FileOutputStream(zipFile);
        try {
            zip(out, files);
        } finally {
            out.close();
        }
        String absPath = zipFile.getAbsolutePath();
        // Dropping the last 4 characters removes ".tmp", so "out.zip.tmp" becomes "out.zip".
        File f = new File(absPath.substring(0, absPath.length() - 4));
        if (!zipFile.renameTo(f))
            throw new IOException("rename zip failed");
        return f;
    }

    /**
     * 压缩文件/目录至指定{@code OutputStream}
     *
     * @param out   OutputStream
     * @param files 文件/目录
     * @throws IOException 文件读取/压缩错误
     */
    public static <T extends OutputStream> T zip(T out,
                                                 File... files) throws IOException {
        //out := match{is ZipOutputStream: => this; _ => new ZipOutputStream(out)}
        final ZipOutputStream zip;
        // A caller's ZipOutputStream is reused and left open so that more entries can follow; any
        // other stream is wrapped, and the wrapper is closed at the end, which finishes the
        // archive.
        final boolean isZip = out instanceof ZipOutputStream;
        if (isZip)
            zip = (ZipOutputStream) out;
        else zip = new ZipOutputStream(out);
        try {
            // A one-element array gives the anonymous callback a value it can read while it is
            // reset for each root before that root's walk.
            final int[] parentAbsolutePathLength = new int[1];//引用参数
            for (File file : files) {
                // Entry names are the path after the root's parent directory, so they begin with
                // the separator: root "/sd/docs" with parent "/sd" yields "/docs/a.txt". A root
                // with no parent file throws here, and that is reported as an IOException below.
                parentAbsolutePathLength[0] = file.getParentFile().getAbsolutePath().length();
                traverse(file, new TraverseCallback<File>() {// 每次压缩parentAbsolutePathLength都会改变
                    @Override
                    public boolean process(File file) {
                        // Only regular files get entries; directories appear only through their
                        // files' paths, so empty directories are not stored. Returning false keeps
                        // the walk going.
                        if (!file.isFile())
                            return false;
                        ZipEntry entry = new ZipEntry(file.getAbsolutePath().substring(parentAbsolutePathLength[0]));
                        entry.setSize(file.length());
                        entry.setTime(file.lastModified());
                        try {
                            zip.putNextEntry(entry);
                        } catch (IOException e) {
                            // ZipOutputStream rejects a repeated name; such entries are logged and
                            // skipped, while other failures are wrapped because process cannot
                            // throw checked exceptions.
                            String msg = e.getMessage();
                            if (msg == null)
                                msg = "";
                            if (msg.contains("duplicate entry:"))
                                Log.e(null, "duplicate entry", e);
                            else throw new RuntimeException(e);
                            return false;
                        }
                        InputStream in = null;
                        try {
                            in = new FileInputStream(file);
                            copy(in, zip, 0, Long.MAX_VALUE);
                            zip.closeEntry();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        } finally {
                            closeQuietly(in);
                        }
                        return false;
                    }
                });
            }
        } catch (RuntimeException e) {//方便外层未捕获错误
            // Unwraps the IOException that the callback wrapped; any other runtime failure becomes
            // a new IOException.
            if (e.getCause() instanceof IOException)
                throw (IOException) e.getCause();
            else throw new IOException(e);
        }
        zip.flush();
        if (!isZip)
            zip.close();
        return out;
    }

    /**
     * 解压缩zip文件
     *
     * @param zipFile 压缩文件
     * @param to      解压缩目录, {@code null}为默认, 放入**同级目录/**(id3d.jpg -> id3d/)
     * @return 解压成功文件个数
     * @throws IOException          IO错误
     * @throws ZipException         zip错误
     */
    public static int unzip(File zipFile, File to) throws IOException {
        // The default target is a sibling directory named after the zip without its last
        // extension: "a.zip" gives "a", and a name with no dot gives "<name>_extract".
        if (to == null) {
            String zipName = zipFile.getName();
            String name;
            int i = zipName.lastIndexOf('.');
            if (i < 0)
                name = zipName + "_extract";
            else name = zipName.substring(0, i);
            to = new File(zipFile.getParentFile(), name);
        }
        ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry;
        String entryName;
        int succeed = 0;
        try {
            // The trailing separator makes the prefix test exact, so a sibling such as "a2" does
            // not pass as lying inside "a".
            String targetDir = to.getCanonicalPath() + File.separator;
            while ((entry = zip.getNextEntry()) != null) {
                entryName = entry.getName();
                File file = new File(to.getAbsolutePath() + File.separator + entryName);
                // 防止条目路径跳出解压目录
                if (!file.getCanonicalPath().startsWith(targetDir))
                    throw new IOException("illegal zip entry: " + entryName);
                if (entry.isDirectory()) {
                    if (!createDirectory(file))
                        throw new IOException("can't make dirs");
                    continue;
                }
                // Parents are created for file entries whose directory entries are absent or come
                // later; a parent that exists as a plain file aborts with IOException.
                File parentFile = file.getParentFile();
                if (parentFile.exists()) {
                    if (!parentFile.isDirectory())
                        throw new IOException("never happens");
                } else if (!parentFile.mkdirs())
                    throw new IOException("can't make dirs");
                OutputStream out = new FileOutputStream(file);
                try {
                    // ZipInputStream signals end of input at the end of the current entry, so this
                    // copies exactly one entry's bytes.
                    copy(zip, out, 0, Long.MAX_VALUE);
                } finally {
                    try {
                        out.close();
                    } catch (IOException e1) {
                    }
                }
                // Only file entries are counted; directory entries are not.
                ++succeed;
            }
        } finally {
            // Close errors are swallowed so that they do not replace an exception thrown by the
            // loop.
            try {
                zip.closeEntry();
            } catch (IOException e1) {
            }
            try {
                zip.close();
            } catch (IOException e) {
            }
        }
        return succeed;
    }

    /**
     * Callback for traverse; returning true asks it to stop, to the extent described at traverse.
     */
    public interface TraverseCallback<T> {
        /**
         * 处理
         *
         * @param f 文件
         * @return {@code true} 停止遍历
         */
        boolean process(T f);
    }

    /**
     * All members are static, and the class is final, so instances are created only inside this
     * class.
     */
    protected FileUtil() {
    }
}
