// A plain stand-in for B4A's runtime (its core library), which no registry serves.
// The designer's custom properties, which neither library reads.
package anywheresoftware.b4a.objects.collections;

/**
 * Empty here, unlike B4A's Map, which stores keys and values.
 */
public class Map {
}
