package app.base.common.core.sticker.edit.panel;

import android.text.TextUtils;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import app.camera.TemplatePickerView;

import app.photo.node.EditNode;
import callbacks.EditRendererListener;
import app.base.common.core.sticker.edit.util.text.StringUtils;
import app.base.common.StringDecoder;
import app.photo.model.AbstractViewController;
import app.cache.model2.PageInfo2;
import app.platform.content.sink.AppEventLogger;
import app.ui.tree.ItemNode;

public class BasePanel extends AbstractViewController<EditRendererListener> implements View.OnClickListener,
        StringUtils {
    public String templateName = "";
    public View confirmView;           //点击收起控制面板
    public TemplatePickerView templatePicker;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void release() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.tp;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ao2) {
            if (null != listener) {
                listener.onCloseRequested();
            }
        }
    }

    @Override
    public void initView() {
        confirmView = rootView.findViewById(R.id.ao2);
        templatePicker = (TemplatePickerView) rootView.findViewById(R.id.ajb);

        confirmView.setOnClickListener(this);
        templatePicker.setOnTemplateHandleListener(this);

        updateView();
        if (null != listener) {
            listener.onShow();
        }
        AppEventLogger.logView(StringDecoder.decode(""), null,
                StringDecoder.decode(""), null, null, null);
    }

    /**
     * @param pageInfo 页面信息
     */
    @Override
    public void setPageInfo(PageInfo2 pageInfo) {
        this.pageInfo = pageInfo;
        updateView();
    }

    @Override
    public void setSelectedNode(EditNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    //更新模板选择器的数据
    public final void updateView() {
        if (pageInfo != null && templatePicker != null) {
            long pageId = 0L;
            try {
                pageId = Long.parseLong(pageInfo.id);
            } catch (NumberFormatException e) {
                // 解析失败时使用 0
            }
            if (TextUtils.isEmpty(templateName)) {
                templateName = pageInfo.title;
            }
            templatePicker.setTemplateData(pageId, templateName);
        }
    }

    /**
     * 应用模板
     *
     * @param dstNode 要应用的模板节点
     */
    public void applyTemplate(ItemNode dstNode) {
        if (dstNode != null && templatePicker != null) {
            templatePicker.setSelectTemplate(dstNode.getName());
            AppEventLogger.logSelect(StringDecoder.decode(""), null, null,
                    StringDecoder.decode(""), null, null, null, dstNode.getName());
        }
    }

    /**
     * @param node 选中的模板节点
     */
    @Override
    public void onItemSelected(ItemNode node) {
        //更新当前选中的模板
        if (null != listener) {
            templateName = node != null ? node.getName() : "";
            listener.onItemSelected(node);
        }
    }

    /**
     * @param status 面板状态
     */
    public void setPanelState(int status) {
        if (confirmView == null) return;
        switch (status) {
            case 0:
            case 1:
                confirmView.setVisibility(View.VISIBLE);
                break;
            case 2:
                confirmView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
