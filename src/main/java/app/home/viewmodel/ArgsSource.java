package app.home.viewmodel;

public interface ArgsSource {
    e.s.e0.b getArgs();
}
