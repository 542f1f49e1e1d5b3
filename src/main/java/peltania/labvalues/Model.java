/*
 * Holds one list entry's display text, returned by getTitle.
 */
package peltania.labvalues;

public class Model {
    String name;

    public Model(String name) {
        this.name = name;
    }

    public String getTitle() {
        return name;
    }
}
