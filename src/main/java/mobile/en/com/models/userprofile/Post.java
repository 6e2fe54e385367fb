package mobile.en.com.models.userprofile;

/**
 * The variable type of the subscription_post_item binding. The binding only holds it; the rows
 * are filled from mobile.en.com.models.subscriptions.Post by the screen that lists them.
 */
public class Post {
}
