// Stands for retrofit2.Retrofit: b(service) is create(service).
package ji;

public final class r0_2 {
    public final retrofit2.Retrofit retrofit;

    public r0_2(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
