/*
 * Bootstraps SDK networking and fetches the remote config. init stores the API base URL in
 * ApiConfig and sets a default package name in AppInfo, then reports true. fetchConfig reads that
 * base URL and AppInfo.memberId and appId, so init should run first. It gives a TaskRunner a
 * callback: onTaskRunning sends the header map through HttpClient.request and returns the response
 * text, and onTaskResult parses its result with Gson into Config and passes data or an error to
 * the listener.
 */
package com.tellerel.sdk2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.listener.BooleanListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.HashMap;

public class SdkBootstrap {

    /**
     * Sets the API base URL and a default package name, then reports success.
     * @param listener receives the init result
     */
    public static void init(BooleanListener listener) {
        ApiConfig.baseUrl = "https://api.sdk.example";
        // Only an empty or null package name is replaced, so a value set earlier is kept.
        if (TextUtils.isEmpty(AppInfo.packageName)) AppInfo.packageName = "com.game.newgame";
        listener.result(true);
    }


    public static void fetchConfig(RequestListener<Config.Data> callback) {
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.setCallback(new TaskRunner.TaskCallback() {
            @Override
            public void onTaskStart(int taskId) {
            }

            @Override
            public void onTaskPrepare(int taskId, Object data) {
                LogU.getInstance("NET").e("onTaskPrepare:GetConfig " + data);
            }

            @Override
            public void onTaskProgress(int taskId, Object... values) {
                LogU.getInstance("NET").e("onTaskProgress: " + values);
            }

            @Override
            public Object onTaskRunning(int taskId, Object data) {

                // A failed request returns this empty string instead of null. Gson turns empty
                // input into null, so the later getCode call throws and the catch reports an
                // error.
                String response = "";
                try {
                    HashMap<String, String> header = new HashMap<>();
                    header.put("ct", "sdk2023");
                    header.put("ac", "config");
                    header.put("member_id", AppInfo.memberId);
                    header.put("appid", AppInfo.appId);
                    LogU.getInstance("NET").e("onTaskRunning: " + header);
                    response = HttpClient.request(ApiConfig.baseUrl, header);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return response;

            }

            @Override
            public void onTaskResult(int taskId, Object result) {
                LogU.getInstance("NET").e("onTaskResult:GetConfig " + result);

                try {
                    Config config = new Gson().fromJson(result.toString(), Config.class);
                    // A code of 1 means success, and any other code sends the server message to
                    // error.
                    if (config.getCode() == 1) {
                        callback.onSuccess(config.getData());
                    } else {
                        callback.error(config.getMessage());
                    }
                } catch (Exception e) {
                    // Malformed JSON or a null result also ends here, with the exception message
                    // appended.
                    callback.error("get config error" + e.getMessage());
                }


            }
        });
        // The callback must be set before execute, which starts the task.
        taskRunner.execute();


    }
}
