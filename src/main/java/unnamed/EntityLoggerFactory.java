package unnamed;

/**
 * The logger of an entity (a video), by its key: a provider of its InteractionLoggerProvider.
 */
public interface EntityLoggerFactory {
    LazyProvider forEntity(String entityKey);
}
