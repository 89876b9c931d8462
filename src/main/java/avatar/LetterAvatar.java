package avatar;

/** Another name of the letter-avatar builder {@link avatar.AvatarDrawableFactory}. */
public class LetterAvatar extends avatar.AvatarDrawableFactory {
}
