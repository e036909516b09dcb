// Stand-in for the jiguang.chat UI module's NoticeConversation: EventBus event posted when the notice entry is clicked.
package jiguang.chat.activity.fragment;

public class NoticeConversation {
}
