/**
 * Prints the id of each TYPE/NAME given, read from R as a caller's
 * Resources.getIdentifier would find it. Exits 1 if any is not in R.
 *
 *   java -cp target/classes example/ResourceId.java drawable/g_2_47 layout/activity_main string/app_name
 */
public class ResourceId {
    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                if (slash < 0) {
                    // Without a slash there is no type, so the shared catch reports it and sets
                    // status 1.
                    throw new NoSuchFieldException(arg);
                }
                Class<?> type = Class.forName("com.Valmetec.bhagavadgita.R$" + arg.substring(0, slash));
                int id = type.getField(arg.substring(slash + 1)).getInt(null);
                System.out.println(arg + " = 0x" + String.format("%08x", id));
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": no such resource");
                status = 1;
            }
        }
        // Exit only after every argument is printed, with 1 if any failed.
        System.exit(status);
    }
}
