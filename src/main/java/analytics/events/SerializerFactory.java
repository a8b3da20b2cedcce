package analytics.events;

// Gives the serializer for a stored type.
public interface SerializerFactory {
    Serializer createSerializer(int type);
}
