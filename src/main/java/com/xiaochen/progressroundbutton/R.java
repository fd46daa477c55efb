package com.xiaochen.progressroundbutton;

import anywheresoftware.b4a.BA;

public class R {
    public static final class string {
        public static int downloaded = BA.applicationContext.getResources().getIdentifier("downloaded", "string", BA.packageName);
    }
    public static final class styleable {
        public static int AnimDownloadProgressButton_progressbtn_backgroud_color = BA.applicationContext.getResources().getIdentifier("AnimDownloadProgressButton_progressbtn_backgroud_color", "styleable", BA.packageName);
        public static int AnimDownloadProgressButton_progressbtn_backgroud_second_color = BA.applicationContext.getResources().getIdentifier("AnimDownloadProgressButton_progressbtn_backgroud_second_color", "styleable", BA.packageName);
        public static int AnimDownloadProgressButton_progressbtn_radius = BA.applicationContext.getResources().getIdentifier("AnimDownloadProgressButton_progressbtn_radius", "styleable", BA.packageName);
        public static int AnimDownloadProgressButton_progressbtn_text_color = BA.applicationContext.getResources().getIdentifier("AnimDownloadProgressButton_progressbtn_text_color", "styleable", BA.packageName);
        public static int AnimDownloadProgressButton_progressbtn_text_covercolor = BA.applicationContext.getResources().getIdentifier("AnimDownloadProgressButton_progressbtn_text_covercolor", "styleable", BA.packageName);
        public static int[] AnimDownloadProgressButton = {
            AnimDownloadProgressButton_progressbtn_backgroud_color,
            AnimDownloadProgressButton_progressbtn_backgroud_second_color,
            AnimDownloadProgressButton_progressbtn_radius,
            AnimDownloadProgressButton_progressbtn_text_color,
            AnimDownloadProgressButton_progressbtn_text_covercolor
        };
    }
}
