package component;

/**
 * The application's component, registered with {@link ComponentRegistry} when the main process
 * starts.
 */
public final class AppComponent {
}
