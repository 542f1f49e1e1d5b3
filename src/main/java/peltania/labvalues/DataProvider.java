package peltania.labvalues;

/**
 * One list entry; the adapter shows its name as a topic.
 */
public class DataProvider {
    String name;

    public DataProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
