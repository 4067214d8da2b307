// Stands for retrofit2.Retrofit.Builder: a is the client, c the converter factories, a(url) sets
// the base URL and b() builds.
package ji;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class q0_2 {
    public Call.Factory a;
    public final List<Converter.Factory> c = new ArrayList<>();
    private String baseUrl;

    public final void a(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final r0_2 b() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (a != null) builder.callFactory(a);
        for (Converter.Factory factory : c) builder.addConverterFactory(factory);
        return new r0_2(builder.build());
    }
}
