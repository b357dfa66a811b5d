/*
 * Loads the environment host table from the envConfig.json asset: the file is read as UTF-8 text,
 * parsed by GsonUtil into a string map, and entries whose value is null or empty are dropped
 * before the map is returned.
 */
package com.velvimex.cheyipaicommon.utils;

import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReadConfig {

	//读取环境地址配置文件
	public static Map<String, String> getHostMap() {
		String fileContents = getFileContentsByFileName("envConfig.json");
		Map<String, String> hostMap = GsonUtil.GsonToMaps(fileContents);
		if (hostMap != null && hostMap.size() > 0) {
			Set<Map.Entry<String, String>> entrySet = hostMap.entrySet();
			// Entries are removed through the iterator so the walk can go on past each removal.
			for (Iterator<Map.Entry<String, String>> it = entrySet.iterator(); it.hasNext(); ) {
				Map.Entry<String, String> item = it.next();
				if (TextUtils.isEmpty(item.getValue())) {
					it.remove();
				}
			}
		}
		return hostMap;
	}

	private static String getFileContentsByFileName(String fileName) {
		if (CypAppUtils.getContext() != null) {
			try {
				// 将文件读出来
				InputStream is = CypAppUtils.getContext().getResources().getAssets().open(fileName);
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				StringBuilder builder = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {// 判断最后一行不存在，为空结束循环
					// Lines are joined without newlines, so the lines '{' and '"k":"v"}' become
					// '{"k":"v"}', which JSON parsing still accepts.
					builder.append(line);
				}
				reader.close();
				return builder.toString();
			} catch (Exception e) {
				// Any open, decode or read failure surfaces as a NullPointerException that names
				// the file.
				throw new NullPointerException(String.format("There was an error parsing the file '%s'", fileName));
			}
		}
		// Without an app context no file is read and null is returned.
		return null;
	}
}
