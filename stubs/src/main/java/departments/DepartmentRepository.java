// Stand-in for a Zoho SalesIQ chat internal (renamed here departments.DepartmentRepository; Mobilisten,
// not served): the chat departments by id, as they are stored.
package departments;

import com.zoho.livechat.android.models.Department;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DepartmentRepository {
    public static final Map<String, Department> departments = new LinkedHashMap<>();

    public static void store(Department department) {
        departments.put(department.getId(), department);
    }

    /** A department never stored counts as one with no operator available. */
    public static Department getDepartment(String id) {
        Department department = departments.get(id);
        return department != null ? department : new Department(id, false);
    }

    /** The ids of the stored departments a visitor may pick, only those with an operator available unless all are asked for. */
    public static java.util.List<String> getSuggestions(boolean all) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Department department : departments.values()) {
            if (all || department.isAvailable()) {
                names.add(department.getId());
            }
        }
        return names;
    }
}
