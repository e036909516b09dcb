// Stand-in for the jiguang.chat UI module's ConversationListFragment. The subclass's layout (layoutId) holds a
// ListView with id jmui_conv_list; its first entry is the notice conversation, refreshed on every resume.
package jiguang.chat.activity.fragment;

import com.raldaro.comonbase.fragment.BaseFragment;

import cn.jpush.im.android.api.model.Conversation;
import jiguang.chat.R;
import jiguang.chat.controller.ConversationListController;

public abstract class ConversationListFragment extends BaseFragment {
    protected ConversationListController mConvListController;

    @Override
    protected void initView() {
        Conversation notice = new Conversation("", "");
        notice.setTitle(getString(R.string.chat_notice));
        mConvListController = new ConversationListController(findViewById(R.id.jmui_conv_list), notice);
    }

    @Override
    public void onResume() {
        super.onResume();
        mConvListController.refresh();
    }
}
