/*
 * Turns a string map of payment outcome data into three read-only fields, resultStatus, result and
 * memo, and renders them into one bracketed string. The constructor is the only writer, and the
 * getters return whatever it picked up.
 */
package com.brameza.formatconver.bean.pay;

import app.ui.CommonUtils;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null. Keys other than the three names are ignored, and
     * TextUtils.equals tolerates null keys.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatus).append("};memo={").append(memo)
          .append("};result={");
        return CommonUtils.appendTwo(sb, result, "}");
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
