// Stand-in for the database Flutter plugin (database); its cleanUp cancels its event streams.
package database;

import plugins.InstanceCachePlugin;

public class DatabaseErrorRegistry extends InstanceCachePlugin {
}
