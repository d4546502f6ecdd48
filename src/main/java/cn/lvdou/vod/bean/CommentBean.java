/*
 * Comment record that Gson fills from comment_id and comment_content.
 */
package cn.lvdou.vod.bean;

public class CommentBean {
    private int commentId;
    private String commentContent;

    public int getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
