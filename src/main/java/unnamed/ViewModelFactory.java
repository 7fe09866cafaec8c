package unnamed;

/**
 * Makes the view models of a screen: by default, each by its no-argument constructor.
 */
public class ViewModelFactory {

    public Object create(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create a view model of " + type, e);
        }
    }
}
