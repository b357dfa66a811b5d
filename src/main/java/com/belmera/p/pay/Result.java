package com.belmera.p.pay;

import android.text.TextUtils;

/**
 * The answer of an Alipay payment as payUtils hands it on, in the text form
 * "resultStatus={9000};memo={...};result={...}": the status code ("9000" paid, "6001" cancelled,
 * others failed), the memo and the signed result text. A missing part reads as "".
 */
public class Result {

	private final String resultCode;
	private final String memo;
	private final String resultText;

	public Result(String rawResult) {
		resultCode = getValue(rawResult, "resultStatus");
		memo = getValue(rawResult, "memo");
		resultText = getValue(rawResult, "result");
	}

	private static String getValue(String rawResult, String key) {
		String prefix = key + "={";
		int start = rawResult == null ? -1 : rawResult.indexOf(prefix);
		if (start < 0) {
			return "";
		}
		start += prefix.length();
		int end = rawResult.indexOf("}", start);
		return end < 0 ? rawResult.substring(start) : rawResult.substring(start, end);
	}

	public String getResultCode() {
		return resultCode;
	}

	/** The text to show the user: the memo, or the result text when there is no memo. */
	public String getResult() {
		return TextUtils.isEmpty(memo) ? resultText : memo;
	}
}
