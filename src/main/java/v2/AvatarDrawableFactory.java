package v2;

/** Another name of the letter-avatar builder {@link avatar.AvatarDrawableFactory}. */
public class AvatarDrawableFactory extends avatar.AvatarDrawableFactory {
}
