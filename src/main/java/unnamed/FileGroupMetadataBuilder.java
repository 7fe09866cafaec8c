package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the list of file groups: bd adds one. */
public final class FileGroupMetadataBuilder {
    public final List<FileGroupInfo> groups = new ArrayList<>();

    public void bd(FileGroupInfo group) {
        groups.add(group);
    }
}
