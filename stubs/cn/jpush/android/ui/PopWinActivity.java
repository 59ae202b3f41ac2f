/*
 * Stand-in for the push SDK's pop-window page: the rich-push page shown in a dialog-styled
 * activity (the manifest gives it a dialog theme).
 */
package cn.jpush.android.ui;

public class PopWinActivity extends PushActivity {
}
