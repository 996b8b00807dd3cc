<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.settings.title"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.settings.title"/></h1>
<p><spring:message code="pr.settings.saved"/></p>
</body></html>
